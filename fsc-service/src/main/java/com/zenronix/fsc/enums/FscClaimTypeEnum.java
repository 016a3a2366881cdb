package com.zenronix.fsc.enums;

/**
 * Claim types of a receipt claim (fsc_claim_detail.claim_type, a string code). Each type belongs to
 * a group: 100 settle order, 200 order paid on behalf, 300 advance deposit, 400 finance pre-claim.
 * Codes the callers show: 7 electronic supermarket deposit (its details carry an objectId),
 * 13 membership fee (the MEM_FEE_CLAIM constants), 14 finance pre-claim (reported by detail id);
 * the others are numbered in order.
 */
public enum FscClaimTypeEnum {

    PROPRIETARY_SETTLE_CLAIM("1", "自营结算单认领", "100"),
    PROPRIETARY_RECV_CLAIM("2", "自营收款认领", "200"),
    ELECTRONIC_SUPERMARKET_SETTLE_CLAIM("3", "电子超市结算单认领", "100"),
    EMPLOYEE_WELFARE_SETTLE_CLAIM("4", "员工福利结算单认领", "100"),
    EMPLOYEE_MINING_SETTLE_CLAIM("5", "员工采购结算单认领", "100"),
    FUNCTION_SETTLE_CLAIM("6", "职能结算单认领", "100"),
    ELECTRONIC_SUPERMARKET_SAVE_CLAIM("7", "电子超市预存款认领", "300"),
    EMPLOYEE_WELFARE_RECV_CLAIM("8", "员工福利预存款认领", "300"),
    BIRTH_RECV_CLAIM("9", "生育代收认领", "200"),
    BIRTH_SETTLE_CLAIM("10", "生育结算单认领", "100"),
    PER_FEE_CLAIM("11", "个人费用认领", "300"),
    TRANSACTION_SERVICE_FEE_SETTLE_CLAIM("12", "交易服务费结算单认领", "100"),
    MEM_FEE_CLAIM("13", "会员费认领", "100"),
    EMPLOYEE_MINING_PRE_CLAIM("14", "财务预认领", "400"),
    TRAFFIC_SERVICE_FEE_SETTLE_CLAIM("15", "流量服务费结算单认领", "100"),
    RECRUITING_AGENT_MARGIN_CLAIM("16", "招标代理保证金认领", "300"),
    RECRUITING_AGENT_SETTLE_CLAIM("17", "招标代理结算单认领", "100"),
    DOMESTIC_PRODUCTIONE_PRERECE("18", "国产化预收认领", "300"),
    DOMESTIC_PRODUCTION_SETTLE("19", "国产化结算单认领", "100"),
    RURAL_REJUENATION_PRERECE("20", "乡村振兴预收认领", "300"),
    RURAL_REJUENATION_SETTLE("21", "乡村振兴结算单认领", "100"),
    PROPRIETARY_SETTLE_OLD_CLAIM("22", "自营结算单认领(旧)", "100"),
    PROPRIETARY_RECV_OLD_CLAIM("23", "自营收款认领(旧)", "200"),
    ELECTRONIC_SUPERMARKET_SETTLE_OLD_CLAIM("24", "电子超市结算单认领(旧)", "100");

    private final String code;
    private final String codeDesc;
    private final String group;

    FscClaimTypeEnum(String code, String codeDesc, String group) {
        this.code = code;
        this.codeDesc = codeDesc;
        this.group = group;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public String getGroupCode() {
        return group;
    }

    /**
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscClaimTypeEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscClaimTypeEnum e : values()) {
            if (String.valueOf(e.getCode()).equals(String.valueOf(code))) {
                return e;
            }
        }
        return null;
    }

    /**
     * The description of the given code, or null when the code is unknown.
     */
    public static String getCodeDesc(Object code) {
        FscClaimTypeEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }

    /** The group code (100, 200, 300, 400) of the given claim type, or null. */
    public static String getGroup(Object code) {
        FscClaimTypeEnum e = getInstance(code);
        return e == null ? null : e.group;
    }
}
