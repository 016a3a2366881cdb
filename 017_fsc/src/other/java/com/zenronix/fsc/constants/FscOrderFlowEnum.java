/*
 * Lists the flow types of a settlement order with integer codes 0 to 6 and their descriptions, and
 * resolves a code back to its constant through getInstance.
 */
package com.zenronix.fsc.constants;

public enum  FscOrderFlowEnum implements FscBaseEnums{

    INVOICE(0,"开票"),
    PAY(1,"付款"),
    MONTH_SERVICE_FEE(2,"月度成交服务费"),
    YEAR_ORDER_SERVICE_FEE(3,"年度成交服务费"),
    PL_SERVICE_FEE(4,"平台使用费"),
    YEAR_ACCEPT_SERVICE_FEE(5,"年度成交服务费"),
    IN_PAY(6,"内部付款"),
    ;


     FscOrderFlowEnum(Integer code,String codeDescr) {
         this.code=code;
         this.codeDescr=codeDescr;
     }

    private Integer code;
    private String codeDescr;

    public Integer getCode() {
        return code;
    }

    /**
     * Searches by value; a code outside 0 to 6, or null, returns null.
     */
    public static FscOrderFlowEnum getInstance(Integer code){
        for (FscOrderFlowEnum t : FscOrderFlowEnum.values()) {
            if (t.getCode().equals(code)) {
                return t;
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
        // Yields "0" to "6", the same strings FscOrderFlowProcKeyEnum uses as its codes.
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
