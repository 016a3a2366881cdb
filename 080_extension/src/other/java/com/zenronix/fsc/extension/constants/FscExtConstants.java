/*
 * Defines the code values shared by the finance settlement module as nested holder classes of
 * public static final constants, each class grouping the values of one kind of field or flag.
 * Nothing here holds state or runs logic; callers compare stored or received values against these
 * constants. Some groups use boxed Integer and others String, so a value must be compared with the
 * type its group declares. Different groups reuse the same small numbers with unrelated meanings,
 * so a value only means something when read from a field that belongs to its group.
 */
package com.zenronix.fsc.extension.constants;

/**
 * @功能说明 Fsc模块常量类
 */
public class FscExtConstants {

    /**
     * 业务类型
     */
    public static final class ORDER_TYPE {
        //账单
        public static final Integer BILL = 0;
        //有单
        public static final Integer WITH_ORDER = 1;
    }

    /**
     * Integer stage codes run from 1 to 6 in payment order. FSC_STAGE below is a separate String
     * set with no install or complete stage, and its quality stage is "4" rather than 6, so
     * convert between the two sets by meaning, not by number.
     */
    public static final class FSC_PAY_STAGE {
        /**
         * 预付款（一般用于办公用品）
         **/
        public static final Integer PRE = 1;
        /**
         * 发货
         **/
        public static final Integer SEND = 2;
        /**
         * 到货
         **/
        public static final Integer ARRIVE = 3;
        /**
         * 安装
         **/
        public static final Integer INSTALL = 4;
        /**
         * 完工（一般用于办公用品）
         **/
        public static final Integer COMPLETE = 5;
        /**
         * 质保（一般用于办公用品）
         **/
        public static final Integer QUALITY = 6;

    }

    /**
     * Object-type codes, with ORDER as 1 and INVOICE as 2. The same numbers appear in other
     * groups, such as ORDER_TYPE.WITH_ORDER = 1, so read them only from a field that holds an
     * object type.
     */
    public static final class OBJ_TYPE {
        public static final Integer ORDER = 1;
        public static final Integer INVOICE = 2;
    }


    /**
     * YES is "0" and NO is "1", the reverse of capitalTransflag, so test these flags with the
     * constants rather than assuming "1" means yes.
     */
    public static final class IF_FLAG {
        public static final String YES = "0";
        public static final String NO = "1";
    }

    /**
     * Each code is 1000 plus the suffix of its name, for example STATE_27 = 1027 and STATE_99 =
     * 1099. These values lie outside the small-Integer cache range of -128 to 127, so two boxed
     * instances of the same code can differ under ==; compare them with equals.
     * FscOrderStateConvertEnum carries display text for every code listed here.
     */
    public static final class BewgFscInvoiceOrderState {
        /**
         * 1001-已提交
         */
        public static final Integer STATE_01 = 1001;

        /**
         * 1020-已提交
         */
        public static final Integer STATE_20 = 1020;

        /**
         * 1021-已提交
         */
        public static final Integer STATE_21 = 1021;

        /**
         * 1002-已开票
         */
        public static final Integer STATE_02 = 1002;

        /**
         * 1003-已收票
         */
        public static final Integer STATE_03 = 1003;

        /**
         * 1022-已收票
         */
        public static final Integer STATE_22 = 1022;


        /**
         * 1025-已提交
         */
        public static final Integer STATE_25 = 1025;

        /**
         * 1026-已提交
         */
        public static final Integer STATE_26 = 1026;

        /**
         * 1027-已采购端付款
         */
        public static final Integer STATE_27 = 1027;
        /**
         * 1028-已提交
         */
        public static final Integer STATE_28 = 1028;

        /**
         * 1029-已采购端付款
         */
        public static final Integer STATE_29 = 1029;
        /**
         * 1030-已供应商付款
         */
        public static final Integer STATE_30 = 1030;
        /**
         * 1031-已供应商付款
         */
        public static final Integer STATE_31 = 1031;

        /**
         * 1017-开票中
         */
        public static final Integer STATE_17 = 1017;

        /**
         * 1014已提交(结算)
         */
        public static final Integer STATE_14 = 1014;

        /**
         * 1099已取消
         */
        public static final Integer STATE_99 = 1099;

        /**
         * 1098已驳回
         */
        public static final Integer STATE_98 = 1098;
    }

    /**
     * 关联状态
     */
    public static final class FscRelStatus {
        /**
         * 1-未提交
         */
        public static final Integer UNCOMMITTED = 1;

        /**
         * 2-已提交
         */
        public static final Integer COMMITTED = 2;

        /**
         * 3-已确认
         */
        public static final Integer CONFIRMED = 3;

        /**
         * 4-已中止
         */
        public static final Integer SUSPEND = 4;

        /**
         * 5-开票中
         */
        public static final Integer BILLING = 5;

        /**
         * 6-已开票
         */
        public static final Integer BILLED = 6;

        /**
         * 7-已签收
         */
        public static final Integer SIGN = 7;

        /**
         * 8-退货中
         */
        public static final Integer RETURNNING_GOODS = 8;

        /**
         * 9-已取消
         */
        public static final Integer CANCEL = 9;

        /**
         * 10-已驳回
         */
        public static final Integer REJECT = 10;
    }

    /**
     * The trade modes are 1 and 2, so a stored 0 or null matches neither and callers need their
     * own fallback branch.
     */
    public static final class FSC_TRADE_MODE {
        /**
         * 自营
         */
        public static final Integer SELF_SALE = 1;
        /**
         * 直营
         */
        public static final Integer DIRECT_SALE = 2;
    }

    /**
     * Settlement-origin flags are the Strings "1" and "2", while SETTLE_FLAG below uses the
     * Integers 0 and 1, so an Integer passed to equals on one of these never matches.
     */
    public static final class SETTLE_FROM_FLAG {
        /**
         * 财务结算、采购端新增账单
         */
        public static final String FSC = "1";
        /**
         * 订单结算
         */
        public static final String ORDER = "2";
    }

    /**
     * PUR is 0 and PRO is 1 here, but FSC_PAY_USER_TYPE names the same two sides with 1 and 2, so
     * a value from one group must not be written into the other group's field.
     */
    public static final class SETTLE_FLAG {
        /**
         * 采购端下单、发起
         */
        public static final Integer PUR = 0;
        /**
         * 供应端下单、发起
         */
        public static final Integer PRO = 1;
    }

    /**
     * 采购渠道编码
     */
    public static final class FSC_PURCHASER_TYPE {
        /**
         * 供应商1
         */
        public static final String INT = "4";
        /**
         * 供应商2
         */
        public static final String EXT = "2";
    }

    /**
     * 付款单位
     */
    public static final class FSC_PAY_USER_TYPE {
        /**
         * 采购方
         */
        public static final Integer PUR = 1;
        /**
         * 供应方
         */
        public static final Integer PRO = 2;
    }

    /**
     * FSC结算状态
     */
    public static final class FSC_ORD_STATUS {
        /**
         * 未结算
         */
        public static final Integer UNSETTLE = 1;
        /**
         * 结算中
         */
        public static final Integer SETTLING = 2;
        /**
         * 已结算
         */
        public static final Integer PAYED = 3;
        /**
         * 已占用
         */
        public static final Integer OCCUPY = 4;
        /**
         * 已恢复
         */
        public static final Integer RESTORE = 5;
    }
    /**
     * 用于标记采购单据是否调用补货计划生成电子协议
     */
    public static final class BillOrderSupplieFlag {
        /**
         * 已调用补货计划处理电子协议业务
         */
        public static final Integer PURCHASE_START_AGR_BILL = 1;
        /**
         * 已调用补货计划生成电子协议业务
         */
        public static final Integer PURCHASE_START_ELEC_BILL = 2;
    }

    /**
     * 后台重试翻转业务类型
     */
    public static final class FscOrderFailRetansBusiType {
        /**
         * 账单发运单推送NC失败
         **/
        public static final Integer FSC_BILL_ORDER_PUSH_NC_FAIL = 20;
        /**
         * 账单预提交失败
         */
        public static final Integer FSC_BILL_ORDER_PRE_FAIL = 21;
        /**
         * 模拟单同步生成财务订单行失败
         */
        public static final Integer FSC_SYNC_ORDER_FSC_ITEM_FAIL = 22;
    }

    /**
     * 外部处理接口业务类型ID
     */
    public static final class FscExtSysBusiType {
        /**
         * 校验工单
         */
        public static final Integer TYPE_01 = 1;
        /**
         * 推NC确认单
         */
        public static final Integer TYPE_02 = 2;
        /**
         * 推送账单协议号
         */
        public static final Integer TYPE_03 = 3;
        /**
         * 电子协议会签
         */
        public static final Integer TYPE_04 = 4;
        /**
         * 下载签章文件
         */
        public static final Integer TYPE_05 = 5;
        /**
         * 电子协议归档
         */
        public static final Integer TYPE_06 = 6;
        /**
         * 开票通知结算
         */
        public static final Integer TYPE_07 = 7;
        /**
         * 1-N关联发运确认
         */
        public static final Integer TYPE_08 = 8;
        /**
         * 预提交
         */
        public static final Integer TYPE_09 = 9;
        /**
         * 模拟图推送NC
         */
        public static final Integer TYPE_10 = 10;
        /**
         * 推送发运单到NC
         */
        public static final Integer TYPE_20 = 20;
    }

    /**
     * 预提交供应链组织类型
     */
    public static final class FSC_PRE_ORG_TYPE {
        /**
         * 采购
         */
        public static final Integer PURCHASE = 0;
        /**
         * 供应
         */
        public static final Integer SUPPLY = 1;
    }

    /**
     * 预提交状态
     */
    public static final class FSC_PRE_STATUS {
        /**
         * 待处理
         */
        public static final Integer UNDEAL = 0;
        /**
         * 处理中
         */
        public static final Integer DEALING = 1;
        /**
         * 处理完成
         */
        public static final Integer DEAL_FINISH = 2;
        /**
         * 处理失败
         */
        public static final Integer DEAL_FAIL = 3;
    }

    /**
     * 同步订单状态类型
     */
    public static final class FSC_SYNC_ORD_TYPE {
        /**
         * 订单生成
         */
        public static final Integer ORDER_CREATE = 1;
        /**
         * 订单支付
         */
        public static final Integer ORDER_PAY = 2;
        /**
         * 订单退款
         */
        public static final Integer ORDER_REFUND = 3;
        /**
         * 订单占金
         */
        public static final Integer ORDER_OCCUPY = 4;
        /**
         * 占金恢复
         */
        public static final Integer ORDER_RESTORE = 5;
    }

    /**
     * 预提交下游子项状态
     */
    public static final class FSC_PRE_ITEM_STATUS {
        /**
         * 待处理
         */
        public static final Integer UNDEAL = 0;
        /**
         * 处理中
         */
        public static final Integer DEALING = 1;
        /**
         * 处理成功
         */
        public static final Integer SUCCESS = 2;
        /**
         * 处理失败
         */
        public static final Integer FAIL = 3;
    }

    /**
     * fsc财务单据实体 对应FUN 支付阶段标识
     */
    public static final class FSC_STAGE {

        /**
         * 预付款（一般用于办公用品）
         **/
        public static final String PRE = "1";
        /**
         * 发货
         **/
        public static final String SEND = "2";
        /**
         * 到货
         **/
        public static final String ACCEPT = "3";
        /**
         * 质保（一般用于办公用品）
         **/
        public static final String QUALITY = "4";

    }

    /**
     * A String flag where YES is "1", the opposite encoding from IF_FLAG.
     */
    public static final class capitalTransflag {
        /**
         * 是否需要资金划转 1是  0否
         *
         **/
        public static final String YES = "1";
        /**
         * Because the comparison is against a String, an Integer 0 or a null flag equals neither
         * YES nor NO.
         */
        public static final String NO = "0";

    }

    /**
     * The first doc comment lists all five channels but attaches to no declaration, since Javadoc
     * keeps only the comment directly before a member. The per-constant comments below give the
     * same mapping, with values 1 to 5.
     */
    public static final class NOTIFY_WAY{
        /**
         * 1手机短信、2微信、3邮箱，4站内消息、5钉钉
         */
        /**
         * 手机短信
         */
        public static final Integer ORDER_NOTIFY_MOBILE = 1;
        /**
         * 微信
         */
        public static final Integer ORDER_NOTIFY_WX = 2;

        /**
         * 邮箱
         */
        public static final Integer ORDER_NOTIFY_EMIL = 3;

        /**
         * 站内消息
         */
        public static final Integer ORDER_NOTIFY_MESSAGE = 4;

        /**
         * 钉钉
         */
        public static final Integer ORDER_NOTIFY_DD = 5;
    }



    /**
     * Invoice-type codes are two-digit Strings with a leading zero, from "02" to "05". A value
     * stored as "2" or as an Integer will not equal any of them.
     */
    public static final class InvoiceType {
        /**
         * 普通发票
         */
        public static final String CAR = "02";

        /**
         * 增值税专用发票
         */
        public static final String SEC_CAR = "03";
        /**
         * 数字专用发票
         */
        public static final String DIG_SPE = "04";
        /**
         * 数字普通发票
         */
        public static final String DIG_ORD = "05";

    }

}
