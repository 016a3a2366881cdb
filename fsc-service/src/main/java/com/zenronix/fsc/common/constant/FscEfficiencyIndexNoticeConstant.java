/*
 * Groups the string templates for efficiency-index early warnings into nested classes keyed by the
 * same warning kinds: title, notice body, parameter key, page URL, and a rule-code-to-number
 * table. For a given kind, the constant with the same field name is picked from each nested class.
 * Templates hold numbered placeholders such as {0} and {1}, which the caller fills in.
 */
package com.zenronix.fsc.common.constant;

public class FscEfficiencyIndexNoticeConstant {

    /**
     * 预警标题
     */
    public static final class EARLY_WARNING_TITLE {
        /**
         * {0} takes the order identifier; for example, the value 123 gives a title naming order
         * 123 as long undispatched.
         */
        public static final String NOT_DISPATCH_LONG_TIME = "超市订单_【{0}】,长时间未发货异常";
        public static final String DISPATCH_LONG_TIME_ARRIVED = "超市订单_【{0}】,已发货长时间妥投异常";
        public static final String NOT_ISSUE_TAX_INVOICE = "超市订单_【{0}】,结算单生成后未及时开具销项票异常";
        public static final String NOT_RECEIVE_RECEIPT = "超市订单_【{0}】,应收款未及时回款异常";
        /**
         * All three receipt titles share one text, so the title alone does not tell the share and
         * no-share variants apart.
         */
        public static final String NOT_RECEIVE_RECEIPT_NO_SHARE = "超市订单_【{0}】,应收款未及时回款异常";
        public static final String NOT_RECEIVE_RECEIPT_SHARE = "超市订单_【{0}】,应收款未及时回款异常";
    }

    /**
     * 预警内容
     */
    public static final class EARLY_WARNING_NOTICE {
        /**
         * {0} is the order and {1} the day count; for example, filling in 123 and 5 reports order
         * 123 as undispatched for more than 5 days.
         */
        public static final String NOT_DISPATCH_LONG_TIME = "【超市订单_【{0}】发货异常，已超过【{1}】天未发货，请及时处理】";
        public static final String DISPATCH_LONG_TIME_ARRIVED = "【超市订单【{0}】物流超期，已超过【{1}】天未妥投，请跟进物流进度】";
        public static final String NOT_ISSUE_TAX_INVOICE = "【超市结算单_【{0}】开票超期，已超过【{1}】天未开票，请跟进开票进度】";
        public static final String NOT_RECEIVE_RECEIPT = "【超市结算单【{0}】，已超过【{1}】天未付款，请督促业务人员尽快付款】";
        public static final String NOT_RECEIVE_RECEIPT_NO_SHARE = "【超市结算单【{0}】，已超过【{1}】天未付款，请督促业务人员尽快付款】";
        /**
         * Unlike the other notices, this one has only the {0} placeholder and no day count.
         */
        public static final String NOT_RECEIVE_RECEIPT_SHARE = "【超市结算单【{0}】，已开具发票，请尽快完成付款】";
    }

    public static final class EARLY_WARNING_PARAMETER {
        /**
         * Each value equals its own field name, so the key can be matched directly against the
         * kind's name.
         */
        public static final String NOT_DISPATCH_LONG_TIME = "NOT_DISPATCH_LONG_TIME";
        public static final String DISPATCH_LONG_TIME_ARRIVED = "DISPATCH_LONG_TIME_ARRIVED";
        public static final String NOT_ISSUE_TAX_INVOICE = "NOT_ISSUE_TAX_INVOICE";
        public static final String NOT_RECEIVE_RECEIPT = "NOT_RECEIVE_RECEIPT";
        public static final String NOT_RECEIVE_RECEIPT_NO_SHARE = "NOT_RECEIVE_RECEIPT_NO_SHARE";
        public static final String NOT_RECEIVE_RECEIPT_SHARE = "NOT_RECEIVE_RECEIPT_SHARE";
    }

    //预警页面地址
    public static final class EARLY_WARNING_URL {
        /**
         * These are relative page paths with four placeholders, filled in order with upper voucher
         * number, upper order id, order id and sale voucher id.
         */
        public static final String NOT_DISPATCH_LONG_TIME = "orderDetail?type=1&routerPathName=ecMyOrder&upperVoucherNo={0}&upperOrderId={1}&orderId={2}&saleVoucherId={3}&isScFlag=0&erpAccountAliasName=-";
        public static final String DISPATCH_LONG_TIME_ARRIVED = "orderDetail?type=1&routerPathName=ecMyOrder&upperVoucherNo={0}&upperOrderId={1}&orderId={2}&saleVoucherId={3}&isScFlag=0&erpAccountAliasName=-";
        public static final String NOT_ISSUE_TAX_INVOICE = "purchaseSettlementApplicationDetail?id={0}&orderId={1}&tradeMode=1&goForm=detail";
        public static final String NOT_RECEIVE_RECEIPT = "purchaseSettlementApplicationDetail?id={0}&orderId={1}&tradeMode=1&goForm=detail";
        public static final String NOT_RECEIVE_RECEIPT_NO_SHARE = "超市订单_【{0}】,应收款未及时回款异常";
        public static final String NOT_RECEIVE_RECEIPT_SHARE = "超市订单_【{0}】,应收款未及时回款异常";
        /**
         * The UP and DOWN variants both put the settlement id in {0}; for UP, {1} is an order id,
         * while for DOWN, {1} is an order state.
         */
        public static final String NOT_ISSUE_TAX_INVOICE_UP = "ecUpStatementDetails?fscOrderId={0}&orderId={1}";
        public static final String NOT_ISSUE_TAX_INVOICE_DOWN = "ecDownStatementDetails?fscOrderId={0}&type=0&submitFlag=0&orderState={1}&buttonShow=1";
        public static final String NOT_RECEIVE_RECEIPT_UP = "ecUpStatementDetails?fscOrderId={0}&orderId={1}";
        public static final String NOT_RECEIVE_RECEIPT_DOWN = "ecDownStatementDetails?fscOrderId={0}&type=0&submitFlag=0&orderState={1}&buttonShow=1";
    }

    public static final class EARLY_WARNING_IDENTIFICATION {
        /**
         * Maps each rule code to a sequential string number, from "1" for 00006 up to "10" for
         * 00016.
         */
        public static final String LYGL_DD_00006 = "1";
        public static final String LYGL_DD_00007 = "2";
        public static final String LYGL_DD_00008 = "3";
        public static final String LYGL_DD_00009 = "4";
        public static final String LYGL_DD_00011 = "5";
        public static final String LYGL_DD_00012 = "6";
        public static final String LYGL_DD_00013 = "7";
        public static final String LYGL_DD_00014 = "8";
        public static final String LYGL_DD_00015 = "9";
        public static final String LYGL_DD_00016 = "10";
    }
}
