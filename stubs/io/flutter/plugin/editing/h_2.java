// Stand-in for the spell-check plugin: no spell-checker service runs here, so each word of the text is a span without suggestions.
package io.flutter.plugin.editing;

import app.platform.channels.MethodResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class h_2 {
    public void a(String locale, String text, MethodResult result) {
        List<Map<String, Object>> spans = new ArrayList<>();
        Matcher word = Pattern.compile("\\p{L}+").matcher(text);
        while (word.find()) {
            Map<String, Object> span = new HashMap<>();
            span.put("startIndex", word.start());
            span.put("endIndex", word.end() - 1);
            span.put("suggestions", new ArrayList<String>());
            spans.add(span);
        }
        result.success(spans);
    }
}
