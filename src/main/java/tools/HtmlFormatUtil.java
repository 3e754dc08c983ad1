package tools;

/** Plain text as the HTML that Html.fromHtml shows: its line breaks kept. */
public final class HtmlFormatUtil {

    private HtmlFormatUtil() {
    }

    public static String format(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\n", "<br>");
    }
}
