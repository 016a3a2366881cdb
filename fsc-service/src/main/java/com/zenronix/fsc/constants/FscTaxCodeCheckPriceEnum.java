/*
 * Pairs four 19-digit tax codes with two price values held as text, and getInstance finds an entry
 * by exact string match on the code.
 */
package com.zenronix.fsc.constants;

/**
 * description: 按税收编码校验税票金额
 */
public enum  FscTaxCodeCheckPriceEnum {
    TAX1("1070101010100000000","1.52","2109.76"),
    TAX2("1070101030100000000","1.2","1411.2"),
    TAX3("1070101070100000000","1.52","1711.52"),
    /**
     * TAX3 and TAX4 differ only in their code; both price values are the same.
     */
    TAX4("1070101070200000000","1.52","1711.52");

    FscTaxCodeCheckPriceEnum(String code,String shengPrice,String dunPrice){
        this.code = code;
        this.shengPrice = shengPrice;
        this.dunPrice = dunPrice;
    }

    private String code;
    private String shengPrice;
    private String dunPrice;

    public String getCode() {
        return code;
    }
    public String getShengPrice() {
        return shengPrice;
    }
    public String getDunPrice() {
        return dunPrice;
    }

    public static FscTaxCodeCheckPriceEnum getInstance(String code){
        for(FscTaxCodeCheckPriceEnum typeEnum : FscTaxCodeCheckPriceEnum.values()){
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        // Unknown codes and null return null. Unlike the other enums shown, this one does not
        // implement FscBaseEnums.
        return null;
    }
}
