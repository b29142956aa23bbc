package z1

typealias z0_2 = store.State

typealias h0_2 = store.Final
