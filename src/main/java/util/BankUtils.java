package util;

import com.talvatia.pay.bank.lib.R;

/** Names and icons of the banks the pay gateway names by institution code (ins_cd, e.g. "0801020000"). */
public final class BankUtils {
    private static final String[][] BANKS = {
            {"0801000000", "邮储银行"}, {"0801020000", "工商银行"}, {"0801030000", "农业银行"}, {"0801040000", "中国银行"},
            {"0801050000", "建设银行"}, {"0803010000", "交通银行"}, {"0803020000", "中信银行"}, {"0803030000", "光大银行"},
            {"0803040000", "华夏银行"}, {"0803050000", "民生银行"}, {"0803060000", "广发银行"}, {"0803070000", "平安银行"},
            {"0803080000", "招商银行"}, {"0803090000", "兴业银行"}, {"0803100000", "浦发银行"}};

    /** The bank's name; an unknown code is shown as it is. */
    public static String getBankName(String insCd) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(insCd)) {
                return bank[1];
            }
        }
        return insCd;
    }

    /** One icon serves every bank: the app has no bank logos. */
    public static int getBankIconRes(String insCd) {
        return R.drawable.talvatia_icon_bank;
    }
}
