/*
 * Order sources with integer codes 1 to 4; lookup takes the code as text while getCode returns the
 * integer. getCodeAsString and getInstance share the same decimal form, so passing getCodeAsString
 * output to getInstance gives back the same constant.
 */
package com.zenronix.fsc.constants;

public enum FscOrderSourceEnum implements FscBaseEnums {
    ELECTRIC_AREA(1,"协议"),
    ELECTRIC_MARKET(2,"电商"),
    CONSULT_PRICE_FRAME(3,"无协议"),
    /** Same code as FscConstants.FscOrderSource.CONTRACT. */
    CONTRACT(4,"合同")
    ;
    /**
     * 分组名称
     */
    private String groupName = "FSC_ORDER_SOURCE";
    /**
     * 状态码
     */
    private Integer code;
    /**
     * 状态码描述
     */
    private String codeDescr;

    /**
     * 构造
     * @param code
     * @param codeDescr
     */
    private FscOrderSourceEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }


    public Integer getCode() {
        return code;
    }

    /**
     * 根据状态码获取枚举对象，若没有对应则返回null
     * @param code
     * @return
     */
    public static FscOrderSourceEnum getInstance(String code){
        // Compares the code's toString with the argument, so "4" gives CONTRACT, but "04", " 4" or
        // null give null.
        for(FscOrderSourceEnum o : FscOrderSourceEnum.values()){
            if(o.getCode().toString().equals(code))
                return o;
        }
        return null;
    }

    public String getGroupName() {
        return groupName;
    }
    @Override
    public String getCodeAsString() {
        return this.code.toString();
    }

    public String getDescr() {
        return this.codeDescr;
    }

}
