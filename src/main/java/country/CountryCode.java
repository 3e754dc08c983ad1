package country;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A country's telephone code as the country picker lists it. The picker hands back the ISO code
 * (getIsoCode) in its "country" result extra, and the login screens look the entry up again.
 */
public class CountryCode {

    /** ISO 3166 code and dialling code of each country the phone login offers. */
    private static final String[][] TABLE = {
            {"CN", "86"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"}, {"US", "1"}, {"CA", "1"},
            {"GB", "44"}, {"JP", "81"}, {"KR", "82"}, {"SG", "65"}, {"MY", "60"}, {"TH", "66"},
            {"VN", "84"}, {"PH", "63"}, {"ID", "62"}, {"AU", "61"}, {"NZ", "64"}, {"DE", "49"},
            {"FR", "33"}, {"IT", "39"}, {"ES", "34"}, {"RU", "7"}, {"IN", "91"}, {"AE", "971"}};

    /** The country's name in the device language. */
    public final String name;
    /** The dialling code without the plus sign, e.g. 86. */
    public final int code;
    private final String isoCode;

    public CountryCode(String isoCode, int code) {
        this.isoCode = isoCode;
        this.code = code;
        this.name = new Locale("", isoCode).getDisplayCountry();
    }

    public String getIsoCode() {
        return isoCode;
    }

    /** All countries, or those whose name or code contains filter when it is not empty. */
    public static ArrayList<CountryCode> getCountryList(Context context, String filter) {
        ArrayList<CountryCode> list = new ArrayList<>();
        for (String[] row : TABLE) {
            CountryCode country = new CountryCode(row[0], Integer.parseInt(row[1]));
            if (filter == null || filter.isEmpty() || country.name.contains(filter) || row[1].contains(filter)) {
                list.add(country);
            }
        }
        return list;
    }

    /** The entry for an ISO code, or null for an unknown one. */
    public static CountryCode findByCountry(String isoCode) {
        for (String[] row : TABLE) {
            if (row[0].equalsIgnoreCase(isoCode)) {
                return new CountryCode(row[0], Integer.parseInt(row[1]));
            }
        }
        return null;
    }
}
