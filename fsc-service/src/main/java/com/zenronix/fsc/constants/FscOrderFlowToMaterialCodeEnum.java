/*
 * Translates integer billing-flow codes 0 to 5 into material codes, with getMatCode giving the
 * material string and getDescr the flow name. The codes and constant names line up with the first
 * six entries of the order flow process key enum, whose codes are the same numbers written as
 * strings.
 */
package com.zenronix.fsc.constants;

/**
 * @description 计费单的操作流程 翻译成物料编码
 */
public enum FscOrderFlowToMaterialCodeEnum implements FscBaseEnums {

    INVOICE(0, "开票", "10000"),
    PAY(1, "付款", "10001"),
    MONTH_SERVICE_FEE(2, "月度成交服务费", "10002"),
    YEAR_ORDER_SERVICE_FEE(3, "年度成交服务费", "10003"),
    PL_SERVICE_FEE(4, "平台使用费", "10004"),
    YEAR_ACCEPT_SERVICE_FEE(5, "年度成交服务费", "10005"),
    ;
    /**
     * 状态码
     */
    private Integer code;
    /**
     * 状态码描述
     */
    private String codeDescr;

    private String matCode;

    /**
     * 构造
     *
     * @param code
     * @param codeDescr
     */
    private FscOrderFlowToMaterialCodeEnum(Integer code, String codeDescr, String matCode) {
        this.code = code;
        this.codeDescr = codeDescr;
        this.matCode = matCode;
    }

    /**
     * 获取状态码
     *
     * @return
     */
    public Integer getCode() {
        return code;
    }


    public String getMatCode() {
        return matCode;
    }

    /**
     * 根据状态码获取枚举对象，若没有对应则返回null
     *
     * @param code
     * @return
     */
    public static FscOrderFlowToMaterialCodeEnum getInstance(Integer code) {
        // Matches with Integer.equals, so getInstance(3) gives YEAR_ORDER_SERVICE_FEE, whose
        // getMatCode is "10003"; codes outside 0 to 5, or null, give null.
        for (FscOrderFlowToMaterialCodeEnum o : FscOrderFlowToMaterialCodeEnum.values()) {
            if (o.getCode().equals(code))
                return o;
        }
        return null;
    }


    @Override
    public String getGroupName() {
        return "FSC_ORDER_FLOW_TO_MATERIAL_CODE";
    }

    @Override
    public String getCodeAsString() {
        return this.code.toString();
    }

    @Override
    public String getDescr() {
        return this.codeDescr;
    }
}
