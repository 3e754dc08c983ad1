package refreshRoomInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** File helpers: the whole text of dir/name, "" when it cannot be read. */
public class GroupCacheManager {
    public static String readFile(String dir, String name) {
        StringBuilder sb = new StringBuilder();
        try (Reader r = new InputStreamReader(new FileInputStream(new File(dir, name)), StandardCharsets.UTF_8)) {
            char[] b = new char[4096];
            for (int n; (n = r.read(b)) > 0; ) sb.append(b, 0, n);
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
