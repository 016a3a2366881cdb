/*
 * Groups the business codes of the settlement extension into nested holder classes, one per code
 * domain: order types, payment stages, settlement and purchase-order states, approval states,
 * invoice types, notification channels, and NC push retry settings. Each holder exposes public
 * static final Integer or String values, and nothing is computed. Callers compare stored or
 * interface values against these constants, so the Java type matters: an Integer constant never
 * equals a String code. Yes/no encodings also differ between holders, so the matching holder must
 * be used.
 */
package com.zenronix.fsc.extension.constants;

public class FscExtConstants {

    /**
     * 采购单类型
     */
    public static final class ORDER_TYPE {
        public static final Integer BILL = 0; //结算单
        public static final Integer WITH_ORDER = 1; //无订单生成结算单
    }

    /**
     * 付款阶段
     */
    public static final class FSC_PAY_STAGE {
        // 预付款
        public static final String PRE = "1";
        // 发货付款
        public static final String SEND = "2";
        // 到货验收付款
        public static final String ARRIVE = "3";
        // 安装调试验收付款
        public static final String INSTALL = "4";
        // 竣工验收付款
        public static final String COMPLETE = "5";
        // 质保金付款
        public static final String QUALITY = "6";
    }

    /**
     * 接口数据类型
     */
    public static final class OBJ_TYPE {
        /**
         * Here 1 is a purchase order and 2 a settlement order. In ORDER_TYPE, by contrast, 1 means
         * a settlement created without an order.
         */
        public static final Integer ORDER = 1; //采购单
        public static final Integer INVOICE = 2;//结算单
    }

    /**
     * 标志类型
     */
    public static final class IF_FLAG {
        /**
         * Yes is "0" and No is "1". This is the reverse of capitalTransflag, where yes is "1", so
         * compare against these constants rather than assuming 1 means yes.
         */
        public static final String YES = "0"; //是
        public static final String NO = "1";//否
    }

    /**
     * 结算单状态
     */
    public static final class BewgFscInvoiceOrderState {
        /*已确认*/
        public static final Integer STATE_01 = 1001; // 1、采购单个性化实现依赖，开票申请中
        /**
         * These codes appear in FscOrderStateConvertEnum, which maps them to front-end labels. For
         * example, 1025 is grouped under 已确认 here but shows as 已提交 there.
         */
        public static final Integer STATE_25 = 1025; // 2、采购单个性化实现依赖（银湖、自营），开票申请中
        public static final Integer STATE_26 = 1026; // 3、采购单个性化实现依赖（专票代维），开票申请中
        /**
         * 1020 is online signing in progress and 1021 its completion. FscOrderStateConvertEnum
         * shows both as 已确认.
         */
        public static final Integer STATE_20 = 1020; // 4、采购单个性化实现依赖，确认结算（在线签字）中
        public static final Integer STATE_21 = 1021; // 5、采购单个性化实现依赖，确认结算完成
        /*已开票*/
        public static final Integer STATE_02 = 1002; // 6、采购单个性化实现依赖，已开票的结算单可以申请付款
        /*开票中  --> 已开票*/
        public static final Integer STATE_22 = 1022;     // 1、采购单个性化逻辑，可以开发票的结算单，可能存在多个采购单
        /**
         * 1027 is grouped under invoicing here, but FscOrderStateConvertEnum labels it 已付款.
         */
        public static final Integer STATE_27 = 1027;     // 2、采购单个性化逻辑，结算单开票审批中（自营，包括待审批&审批驳回&审批通过待上传结算单）
        /**
         * 1028 is grouped under invoicing here, but FscOrderStateConvertEnum shows it as 已确认.
         */
        public static final Integer STATE_28 = 1028;     // 3、采购单个性化逻辑（专票代维-进项），开票申请中
        /*收票*/
        public static final Integer STATE_03 = 1003; //  1、采购单个性化实现依赖，已开票的结算单可以申请付款
        /*已付款*/
        public static final Integer STATE_29 = 1029;     // 2、采购单个性化实现依赖（银湖），已收票的结算单可以申请付款
        /**
         * 1029, 1030 and 1031 all display as 已付款 through FscOrderStateConvertEnum.
         */
        public static final Integer STATE_30 = 1030;     // 3、采购单个性化实现依赖（专票代维-进项），已收票的结算单可以申请付款
        public static final Integer STATE_31 = 1031;     // 4、采购单个性化实现依赖（银湖），已收票的结算单可以申请付款
        /*支持收票，包括专票代维*/
        public static final Integer STATE_17 = 1017; //采购单个性化实现依赖，开票中的结算单可以上传收票凭证
        /*结算单状态_已提交*/
        public static final Integer STATE_14 = 1014;
        /*结算单状态_已驳回*/
        public static final Integer STATE_98 = 1098;
        /*结算单状态_已取消*/
        public static final Integer STATE_99 = 1099;
    }

    /**
     * 采购单状态
     */
    public static final class FscRelStatus {
        /*1 待提交*/
        public static final Integer UNCOMMITTED = 1;
        /*2 已提交*/
        public static final Integer COMMITTED = 2;
        /*3 已确认*/
        public static final Integer CONFIRMED = 3;
        /*4 已挂起*/
        public static final Integer SUSPEND = 4;
        /*5 开票中*/
        public static final Integer BILLING = 5;
        /*6 已开票*/
        public static final Integer BILLED = 6;
        /*7 已签收*/
        public static final Integer SIGN = 7;
        /*8 退货中*/
        public static final Integer RETURNNING_GOODS = 8;
        /*9 已取消*/
        public static final Integer CANCEL = 9;
        /*10 已驳回*/
        public static final Integer REJECT = 10;

    }
    /**
     * 结算模式
     */
    public static final class FSC_TRADE_MODE {
        /*商城*/
        public static final Integer SELF_SALE = 1;
        /*电子化*/
        public static final Integer DIRECT_SALE = 2;
    }

    /**
     * 结算单据来源
     */
    public static final class SETTLE_FROM_FLAG {
        /*电子化*/
        public static final String FSC = "1";
        /*商城*/
        public static final String ORDER = "2";
    }


    /**
     * 结算单据类型
     */
    public static final class SETTLE_FLAG {
        /*采购*/
        public static final Integer PUR = 0;
        /*供货*/
        public static final Integer PRO = 1;
    }

    /**
     * 供应商性质
     */
    public static final class FSC_PURCHASER_TYPE {
        /*内部供应商*/
        public static final String INT = "4";
        /*外部供应商*/
        public static final String EXT = "2";
    }

    /**
     * 付款类型
     */
    public static final class FSC_PAY_USER_TYPE {
        /*采购*/
        public static final Integer PUR = 1;
        /*供货*/
        public static final Integer PRO = 2;
        public static final Integer WN_DF = 4;
    }

    /**
     * 结算单订单状态
     */
    public static final class FSC_ORD_STATUS {
        /**
         * OCCUPY 4 and RESTORE 5 carry the same numbers as ORDER_OCCUPY and ORDER_RESTORE in
         * FSC_SYNC_ORD_TYPE.
         */
        public static final Integer UNSETTLE = 1;//未结算
        public static final Integer SETTLING = 2;//结算中
        public static final Integer PAYED = 3;//已付款
        public static final Integer OCCUPY = 4;//已占用
        public static final Integer RESTORE = 5;//已恢复
    }

    /**
     * 结算单组织
     */
    public static final class BillOrderSupplieFlag{
        /*采购立项主体定协议采购单，不区分是否成交*/
        public static final Integer PURCHASE_START_AGR_BILL = 1;
        /*采购立项主体定电子化 已成交*/
        public static final Integer PURCHASE_START_ELEC_BILL = 2;
        /*采购立项主体定电子化 待竞价审核*/
        public static final Integer PURCHASE_START_AUDIT = 3;
        /*采购立项主体定电子化 无效标*/
        public static final Integer PURCHASE_START_CANCEL = 4;
    }

    /**
     * 财务中心 自动任务扫描表FSC_ORDER_FAIL_RETANS的BUSI_TYPE类型
     */
    public static final class FscOrderFailRetansBusiType{
        /* 结算单推送NC失败 */
        public static final Integer FSC_BILL_ORDER_PUSH_NC_FAIL = 20;
        /* 结算单预结算失败--需要调用订单模块方法 */
        public static final Integer FSC_BILL_ORDER_PRE_FAIL = 21;
        /* 结算单同步采购单明细到FSC失败--需要调用订单模块方法 */
        public static final Integer FSC_SYNC_ORDER_FSC_ITEM_FAIL = 22;
    }

    /**
     * fsc_ext_sys.busi_type => 数据分类
     */
    public static final class FscExtSysBusiType{
        /**
         * 模块 => 码值
         * CFC => 01
         * UCC => 02
         * UOC => 03
         * CTSC => 04
         * PEBC => 05
         * RSC => 06
         * WORKFLOW => 07
         * SUP => 08
         * DYC => 09
         * NC => 10
         */
        /**
         *  预付款poa账务同步
         */
        public static final Integer TYPE_01 = 1;

        /**
         * NC-信控透支修改同步
         */
        public static final Integer TYPE_02 = 2;

        /**
         * NC-信控本金透支同步
         */
        public static final Integer TYPE_03 = 3;

        /**
         * 结算单调用订单预结算失败记录
         */
        public static final Integer TYPE_04 = 4;

        /**
         * 结算单推送应付客商档案到NC失败记录
         */
        public static final Integer TYPE_05 = 5;

        /**
         * 结算单推送付款单/预付款单到NC失败记录
         */
        public static final Integer TYPE_06 = 6;

        /**
         * oa审批业务同步oa调用流程
         */
        public static final Integer TYPE_07 = 7;

        /**
         * 供应商相关业务同步nc调用流程
         */
        public static final Integer TYPE_08 = 8;

        /**
         * 分销认领OA流程同步:中央采购-分销采购需求流程
         */
        public static final Integer TYPE_09 = 9;

        /**
         * 退货申请流程同步oa调用流程
         */
        public static final Integer TYPE_10 = 10;

        /**
         * 付款单/预付款单审批同步
         */
        public static final Integer TYPE_20 = 20;



    }

    /**
     * 预付款订单来源类型
     */
    public static final class FSC_PRE_ORG_TYPE {
        /**
         * Purchase is 0 and supply is 1, as in SETTLE_FLAG. FSC_PAY_USER_TYPE instead uses 1 for
         * purchase and 2 for supply.
         */
        public static final Integer PURCHASE = 0; //采购单
        public static final Integer SUPPLY = 1;//供货单
    }

    /**
     * 预付款处理状态
     */
    public static final class FSC_PRE_STATUS {
        /**
         * Prepayment processing states numbered 0 to 3. FSC_PRE_ITEM_STATUS uses the same
         * numbering, with 2 as success.
         */
        public static final Integer UNDEAL = 0;//未处理
        public static final Integer DEALING = 1;//处理中
        public static final Integer DEAL_FINISH = 2;//已完成
        public static final Integer DEAL_FAIL = 3;//失败
    }

    /**
     * 同步订单类型
     */
    public static final class FSC_SYNC_ORD_TYPE {
        /**
         * Codes 1 to 5 cover create, pay, refund, occupy and restore.
         */
        public static final Integer ORDER_CREATE = 1; //创建
        public static final Integer ORDER_PAY = 2;//支付
        public static final Integer ORDER_REFUND = 3;//支付返回
        public static final Integer ORDER_OCCUPY = 4;//占用
        public static final Integer ORDER_RESTORE = 5;//恢复
        public static final Integer CHANNEL = 6;
    }

    public static final class FSC_PRE_ITEM_STATUS {
        public static final Integer UNDEAL = 0;//未处理
        public static final Integer DEALING = 1;//处理中
        public static final Integer SUCCESS = 2;//成功
        public static final Integer FAIL = 3; // 失败
    }

    /**
     * 付款阶段
     */
    public static final class FSC_STAGE {
        /**
         * The same string means a different stage than in FSC_PAY_STAGE: "4" is the
         * quality-deposit stage here but installation acceptance there, and "5" is the deposit
         * stage here but completion acceptance there.
         */
        public static final String  PRE = "1";//预付款阶段
        public static final String  SEND = "2";//发货付款阶段
        public static final String  ACCEPT = "3";//到货、质检验收付款阶段、
        public static final String  QUALITY = "4";//质保金阶段
        public static final String  DEPOSIT = "5";//保证金阶段
    }

    /**
     * Flags are the strings "1" and "0", so yes is "1" here, unlike IF_FLAG.
     */
    public static final class capitalTransflag{
        public static final String  YES = "1";//是发起资金转换
        public static final String  NO = "0";//否不发起资金转换
    }

    public static final class NOTIFY_WAY {
        /*手机消息*/
        public static final Integer ORDER_NOTIFY_MOBILE = 1;
        /*WX 消息*/
        public static final Integer ORDER_NOTIFY_WX = 2;
        /*邮件消息*/
        public static final Integer ORDER_NOTIFY_EMIL = 3;
        /*站内消息*/
        public static final Integer ORDER_NOTIFY_MESSAGE = 4;
        /*DD 消息*/
        public static final Integer ORDER_NOTIFY_DD = 5;
    }

    /**
     * Codes are two-digit strings with a leading zero, so they must be compared as strings; "02"
     * does not equal "2".
     */
    public static final class InvoiceType {
        /*02：增值税专用发票*/
        public static final String CAR = "02";
        /*03：增值税普通发票*/
        public static final String SEC_CAR = "03";
        /*04：增值税电子专用发票*/
        public static final String DIG_SPE = "04";
        /*05：增值税电子普通发票*/
        public static final String DIG_ORD = "05";
    }

    /**
     * Each category code's value is the same as its constant name; for example, WN is "WN".
     */
    public static final class CategoryCode {
        /*ZL:自运营资料类*/
        public static final String ZL = "ZL";
        /*FW:自运营服务类*/
        public static final String FW = "FW";
        /*YJ:自运营云服务费*/
        public static final String YJ = "YJ";
        /*WN:代维/外采折扣*/
        public static final String WN = "WN";
        /*DF:代发*/
        public static final String DF = "DF";
        /*DS:电商*/
        public static final String DS = "DS";
        /*HC：耗材及零配件*/
        public static final String HC = "HC";
    }


    /**
     * 项目执行过程质量验收所属系统
     */
    public static final class BelongProjectInspSys {
        // 电子签章
        public static final String  SED = "1";
        // 送货单
        public static final String  DELIVERY = "2";
        // 商城
        public static final String  MALL = "3";
    }


    /**
     * 付款审批审批状态
     */
    public static final class ApprovalState {
        // 1：待审批
        public static final Integer  WAIT_APPROVAL = 1;
        // 2：审批中
        public static final Integer  APPROVALING = 2;
        // 3：审批通过
        public static final Integer  APPROVAL_PASS = 3;
        // 4：审批驳回
        public static final Integer APPROVAL_FAIL = 4;
        // 5：付款单nc推送成功
        public static final Integer NC_SUCCESS = 5;
        // 6：付款单nc推送失败
        public static final Integer NC_FAIL = 6;
    }

    /**
     * 是否预充值
     */
    public static final class IsPrecharge {
        // 是
        public static final Integer  YES = 0;
        // 否
        public static final Integer  NO = 1;
    }

    /**
     * 预付款审批回调状态
     */
    public static final class PrechargeDebitState {
        // 1：审批结束
        public static final Integer FINSH = 1;

    }

    /**
     * 供应商类型
     */
    public static final class SupplierType {
        // 外部
        public static final String OUT = "2";
        // 内部
        public static final String INNER = "4";
    }

      /**
       * NC 回调付款类型
       */
      public static final class NcCallBackPayType {
        // 装备采购
        public static final Integer OTHER = 1;
        // 云服务
        public static final Integer YJ = 3;
      }

      /**
       * NC 回调退款付款类型
       */
      public static final class NcCallBackRefundPayType {
        /**
         * Refund callbacks use 3 for YJ, as NcCallBackPayType does, while 1 means CD here but
         * OTHER there.
         */
        public static final Integer CD = 1;
        public static final Integer PAY = 2;
        public static final Integer YJ = 3;
      }

      /**
       * 接口日志表OBJ_TYPE默认OBJ_ID
       */
      public static final class CallLogObjType {
        /**
         * Call-log object types. Each value equals its constant name.
         */
        public static final String FSC_PUSH_TO_NC = "FSC_PUSH_TO_NC";
        public static final String FSC_PRECHARGE_PUSH_TO_NC = "FSC_PRECHARGE_PUSH_TO_NC";
      }

      /**
       * 接口推送次数
       */
      public static final class RetryCountType {
        /**
         * Both NC push kinds use the same count value, 99.
         */
        public static final Integer FSC_PUSH_TO_NC_COUNT = 99;
        public static final Integer FSC_PRECHARGE_PUSH_TO_NC_COUNT = 99;
      }
}
