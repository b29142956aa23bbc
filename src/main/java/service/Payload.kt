package service

/** What a request is sent for. */
class Payload
