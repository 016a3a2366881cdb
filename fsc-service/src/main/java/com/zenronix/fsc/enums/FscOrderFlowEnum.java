/*
 * Lists settlement-order flow types as integer codes 0 to 4 with Chinese labels, and
 * getCodeAsString turns the code into decimal text. PAY gives "1", which is the same string code
 * as PAY in FscOrderFlowProcKeyEnum.
 */
package com.zenronix.fsc.enums;

/***
 * @Description 结算单流程类型
 */
public enum FscOrderFlowEnum implements FscBaseEnums{


    INVOICE(0,"开票"),

    PAY(1,"付款"),

    MONTH_SERVICE_FEE(2,"月度成交服务费"),

    YEAR_SERVICE_FEE(3,"年度成交服务费"),

    PL_SERVICE_FEE(4,"月度成交服务费");

    private Integer code;
    private String codeDescr;

    FscOrderFlowEnum(Integer code, String codeDescr){
        this.code = code;
        this.codeDescr = codeDescr;
    }

    /**
     * 获取整数类型的枚举值
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Linear scan over values(); no match, including a null argument, returns null.
     */
    public static FscOrderFlowEnum getInstance(Integer code) {
        for (FscOrderFlowEnum o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
