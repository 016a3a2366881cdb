package com.zenronix.fsc.constants;

/**
 * 用户待办信息-数据类型Code-枚举定义
 *
 */
public enum FscUtdDataType implements FscBaseEnums {
    /**
     * 成交服务费优惠减免审批
     */
    SMS_FEE_APPROVE ( "SMS_FEE_APPROVE", "1", "成交服务费优惠减免审批" ),
    /**
     * 平台使用费优惠减免审批
     */
    SMS_PL_FEE_APPROVE ( "SMS_PL_FEE_APPROVE", "1", "平台使用费优惠减免审批" ),
    /**
     * 待确认付款成交服务费
     */
    SMS_FEE_PAYMENT_CONFIRM ( "SMS_FEE_PAYMENT_CONFIRM", "1", "待确认付款成交服务费" ),
    /**
     * 待确认付款平台使用费
     */
    SMS_PL_FEE_PAYMENT_CONFIRM ( "SMS_PL_FEE_PAYMENT_CONFIRM", "1", "待确认付款平台使用费" ),
    /**
     * 成交服务费缴纳通知
     */
    SMS_FEE_NOTICE ( "SMS_FEE_NOTICE", "1", "成交服务费缴纳通知" ),
    /**
     * 平台服务费缴纳通知
     */
    SMS_PL_FEE_NOTICE ( "SMS_PL_FEE_NOTICE", "1", "平台服务费缴纳通知" ),

    /**
     * 成交服务费优惠减免审批
     */
    TODO_FEE_APPROVE ( "TODO_FEE_APPROVE", "2", "成交服务费优惠减免审批" ),
    /**
     * 平台使用费优惠减免审批
     */
    TODO_PL_FEE_APPROVE ( "TODO_PL_FEE_APPROVE", "2", "平台使用费优惠减免审批" ),
    /**
     * 待确认付款成交服务费
     */
    TODO_FEE_PAYMENT_CONFIRM ( "TODO_FEE_PAYMENT_CONFIRM", "2", "待确认付款成交服务费" ),
    /**
     * 待确认付款平台使用费
     */
    TODO_PL_FEE_PAYMENT_CONFIRM ( "TODO_PL_FEE_PAYMENT_CONFIRM", "2", "待确认付款平台使用费" ),
    /**
     * 成交服务费缴纳通知
     */
    TODO_FEE_NOTICE ( "TODO_FEE_NOTICE", "2", "成交服务费缴纳通知" ),
    /**
     * 平台服务费缴纳通知
     */
    TODO_PL_FEE_NOTICE ( "TODO_PL_FEE_NOTICE", "2", "平台服务费缴纳通知" ),

    ;

    /**
     * Scans all constants in declaration order and compares codes exactly, with no trimming or
     * case folding. An unknown or null code returns null, so callers must check the result.
     */
    public static FscUtdDataType getInstance(String code){
        for(FscUtdDataType o : values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }

    private final String code;

    private final String type;

    private final String title;

    FscUtdDataType(String code, String type, String title) {
        this.code = code;
        this.type = type;
        this.title = title;
    }

    @Override
    public String getGroupName() {
        return "FSC_SEND_MESSAGE_TYPE";
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
