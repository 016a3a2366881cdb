/*
 * Holds the response codes and descriptions this service returns. Nested classes hold field names
 * read from ESB replies, plus after-sales types and pickup methods in two numbering schemes.
 * Success is the string "0000" and must be compared as text, because as a number its leading zeros
 * would be lost.
 */
package com.zenronix.fsc.constants;

public class FscFuncRspConstants {
    /**
     * 成功
     */
    public static final String RSP_CODE_SUCCESS = "0000";

    /**
     * 提示信息，成功
     */
    public static final String RSP_DESC_SUCCESS = "成功";

    /**
     * 供应商确认-参数校验错误
     */
    public static final String RSP_CODE_SUPPLIER_CONFIRM_PARAM_VERIFY_ERROR = "A00001";


    /**
     * 财务-支付-账期付款-参数校验错误
     */
    public static final String RSP_CODE_PAYMENTDAYS_PAY_PARAM_VERIFY_ERROR = "A00002";

    /**
     * Field names are looked up in the ESB reply JSON case-sensitively, so "resultCode" does not
     * match "ResultCode".
     */
    public final static class ThirdApiCommonConstant{

        //------------------------------ESB返回字段名称-------------------------------
        /**
         * body提示，成功
         */
        public static final String ESB_SUCCESS = "success";
        /**
         * body装载，反馈编码
         */
        public static final String ESB_RESULT_CODE = "resultCode";
        /**
         * body装载，反馈描述
         */
        public static final String ESB_RESULT_MESSAGE = "resultMessage";
        /**
         * body装载，结果信息
         */
        public static final String ESB_RESULT = "result";

        /**
         * 售后详情的服务id
         */
        public static final String ESB_RESULT_AFTER_ORDER_FIELD = "serviceId";

        /**
         * 售后服务类型，数据字典取值范围
         */
        public final static class AfterTypeConstant {
            /**
             * 退货申请
             */
            public static final Integer RETURN = 1;
            /**
             * 换货申请
             */
            public static final Integer CHANGE = 2;
            /**
             * 维修申请
             */
            public static final Integer FIX = 3;

            /**
             * SHOP-商城 ; JD-京东
             */
            public static final String RETURN_NAME = "退货";
            public static final String CHANGE_NAME = "换货";
            public static final String FIX_NAME = "维修";

            /**
             * 商城下单类型
             */
            public static final Integer LOCAL_RETURN = 10;
            /**
             * LOCAL_* and JD_* share the values 10, 20 and 30, so a value alone does not tell
             * which scheme it came from. Both differ from the dictionary values 1, 2 and 3 above.
             */
            public static final Integer LOCAL_CHANGE = 20;
            public static final Integer LOCAL_FIX = 30;
            /**
             * 京东下单类型
             */
            public static final Integer JD_RETURN = 10;
            public static final Integer JD_CHANGE = 20;
            public static final Integer JD_FIX = 30;

            /**
             * Same text as the unprefixed names, so display text is identical in both schemes.
             */
            public static final String JD_RETURN_NAME = "退货";
            public static final String JD_CHANGE_NAME = "换货";
            public static final String JD_FIX_NAME = "维修";


        }

        /**
         * 获取取件方式，数据字典取值范围
         */
        public final static class AfterTakeConstant {
            /**
             * 上门取件
             */
            public static final Integer SMQJ = 1;
            /**
             * 客户发货
             */
            public static final Integer KHFH = 2;
            /**
             * 客户送货
             */
            public static final Integer KHSH = 3;
            /**
             * There is no fixed offset between schemes: SMQJ 1 pairs with JD_SMQJ 4, KHFH 2 with
             * JD_KHFH 40 and KHSH 3 with JD_KHSH 7. Conversion must therefore go constant by
             * constant.
             */
            public static final String SMQJ_NAME = "上门取件";
            public static final String KHFH_NAME = "客户发货";
            public static final String KHSH_NAME = "客户送货";


            /**
             * 上门取件
             */
            public static final Integer JD_SMQJ = 4;
            /**
             * 客户送货
             */
            public static final Integer JD_KHSH = 7;
            /**
             * 客户发货
             */
            public static final Integer JD_KHFH = 40;
            /**
             * 上门取件
             */
            public static final String JD_SMQJ_NAME = "上门取件";
            /**
             * 客户发货
             */
            public static final String JD_KHFH_NAME = "客户发货";
            /**
             * 客户送货
             */
            public static final String JD_KHSH_NAME = "客户送货";
        }

    }

}
