/*
 * Translates a two-letter bank code into its Chinese bank name by position in two parallel arrays.
 */
package app.util;

/**
 * 银行代码
 */
public final class BankNames {

    /* 银行中文名 */
    private static String[] bankNames = new String[] { "中国建设银行", "中国交通银行",
            "中国工商银行", "邮政储蓄", "招商银行", "中国农业银行", "商业银行", "中国农业发展银行", "光大银行",
            "华夏银行", "投资银行", "中信实业银行", "广东发展银行", "国家发展银行", "合作银行", "其它",
            "农业信用合作银行", "国家开发银行", "城市信用社中心社", "农村信用合作联合社", "民生银行",
            "浦东发展银行", "福建兴业银行", "深圳发展银行" };

    /* 银行英文代码 */
    private static String[] bankCodes = new String[] { "JH", "JT", "GH", "YZ",
            "MB", "NY", "SY", "NF", "GD", "HX", "TZ", "ZX", "GF", "GA", "HZ",
            "QT", "NX", "GK", "CX", "NL", "MS", "PF", "XY", "SF" };

    /**
     * 根据银行的英文代码获取中文名
     * 
     * @param bankCode 银行英文代码
     * @return 中文名称
     */
    public static String getBankName(String bankCode) {
        // Index i pairs bankCodes[i] with bankNames[i], and both arrays hold 24 entries. For
        // example, "QT" sits at index 15, which gives 其它.
        for (int i = bankCodes.length - 1; i >= 0; i--) {
            if (bankCodes[i].equals(bankCode)) {
                return bankNames[i];
            }
        }
        // Unknown or null codes give an empty string, never null, because equals(null) is false.
        return "";
    }

}
