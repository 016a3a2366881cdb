package com.zenronix.fsc.constants;

/**
 * FSC weChat templated msg常量类
 */

public class FscWechatTemplateMsgConstant {
    /**发票申请消息模板 ID**/
    public static final String  INVOICE_APPLICATION_TEMPLATE_ID  = "TEMPLATE_ID_PLACEHOLDER";
}
