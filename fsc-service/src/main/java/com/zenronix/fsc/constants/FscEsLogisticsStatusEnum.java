/*
 * Lists logistics and return tracking states, each with an Integer code and a display label.
 * getInstance maps a code back to its constant, and FscBaseEnums exposes the pair as strings.
 */
package com.zenronix.fsc.constants;

/**
 * 电商，物流，退货状态
 */
public enum FscEsLogisticsStatusEnum implements FscBaseEnums {

    ON_THE_WAY(0,"在途"),
    COLLECT(1,"揽收"),
    DIFFICULT(2,"疑难"),
    SIGN_IN(3,"签收"),
    RETURNS(4,"退件"),
    DISPATCH(5,"派件"),
    SEND_BACK(6,"退回"),
    CONVERSION(7,"转投"),
    /**
     * Codes jump from 7 to 10, so getInstance(8) and getInstance(9) return null.
     */
    CUSTOMS_CLEARANCE_STAR(10,"待清关"),
    CUSTOMS_CLEARANCE_ING(11,"清关中"),
    CUSTOMS_CLEARANCE_END(12,"已清关"),
    CUSTOMS_CLEARANCE_EXCEPTION(13,"清关异常"),
    REJECTION(14,"拒收")
    ;
    private Integer code;

    private String codeDescr;


    private FscEsLogisticsStatusEnum(Integer code,String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }
    public static FscEsLogisticsStatusEnum getInstance(Integer code){
        FscEsLogisticsStatusEnum[] values = FscEsLogisticsStatusEnum.values();
        for(FscEsLogisticsStatusEnum instance:values){
            // Integer.equals compares values, so any boxed code matches. A null argument matches
            // nothing and returns null.
            if (instance.getCode().equals(code)){
                return instance;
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
        // For example, CUSTOMS_CLEARANCE_END yields "12".
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

    public Integer getCode() {
        return code;
    }
}
