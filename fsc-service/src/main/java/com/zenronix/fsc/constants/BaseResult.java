/*
 * Two string-coded outcomes, success and fail, whose code and description are read through
 * getCode, getCodeAsString and getDescr.
 */
package com.zenronix.fsc.constants;

public enum BaseResult implements FscBaseEnums {

    SUCCESS("success","全量推送成功"),
    FAIL("fail","全量推送失败"),
    ;

    private String code;
    private String desc;

    BaseResult(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static FscBillStatus getInstance(Integer code){
        for(FscBillStatus o : FscBillStatus.values()){
            if(o.getCode().equals(code))
                return o;
        }
        return null;
    }

    /**
     * No group name is defined for these outcomes, so callers always get null here.
     */
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        // The string code is returned unchanged, so SUCCESS yields "success".
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.desc;
    }

    public String getCode() {
        return code;
    }


}
