/*
 * Carrier tracking states keyed by numeric string codes: short codes name main states, and longer
 * codes are sub-states listed under the same comment header, for example 301 under signed 3.
 * getInstance maps a code received as text to its constant, and getGroupName, getCodeAsString and
 * getDescr present it in the shared enum form.
 */
package com.zenronix.fsc.constants;

/**
 * @description 快递100物流状态
 */
public enum ExpressKuaidi100StateEnum implements FscBaseEnums {

    // 在途
    S0("0", "在途"),
    S1001("1001", "到达派件城市"),
    S1002("1002", "干线"),
    S1003("1003", "转递"),

    // 揽收
    S1("1", "揽收"),
    S101("101", "已下单"),
    S102("102", "待揽收"),
    S103("103", "已揽收"),

    // 派件
    S5("5", "派件"),
    S501("501", "投柜或驿站"),
    // 签收
    S3("3", "签收"),
    S301("301", "本人签收"),
    S302("302", "派件异常后签收"),
    S303("303", "代签"),
    S304("304", "投柜或驿站签收"),
    // 退回
    S6("6", "退回"),

    S401("401", "已销单"),
    // 拒签
    S14("14", "拒签"),

    // 疑难
    S7("7", "转投"),
    S2("2", "疑难"),

    S201("201", "超时未签收"),
    S202("202", "超时未更新"),
    S203("203", "拒收"),
    S204("204", "派件异常"),
    S205("205", "柜或驿站超时未取"),
    S206("206", "无法联系"),
    S207("207", "超区"),
    S208("208", "滞留"),
    S209("209", "破损"),

    // 清关
    S8("8", "清关"),
    S10("10", "待清关"),
    S11("11", "清关中"),
    S12("12", "已清关"),
    S13("13", "清关异常"),
    ;

    private String code;

    private String codeDesc;

    ExpressKuaidi100StateEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    /**
     * Exact string comparison over every constant: "0" matches S0, but "00" or null returns null,
     * and an unlisted sub-state such as "502" returns null rather than its parent S5.
     */
    public static ExpressKuaidi100StateEnum getInstance(String code) {
        for (ExpressKuaidi100StateEnum o : ExpressKuaidi100StateEnum.values()) {
            if (o.getCode().equals(code))
                return o;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return "FSC_EXPRESS_KUAIDI100_STATE";
    }

    @Override
    public String getCodeAsString() {
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.codeDesc;
    }
}
