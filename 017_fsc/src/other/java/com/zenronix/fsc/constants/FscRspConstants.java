/*
 * Defines the response codes and messages the settlement module puts in its results. There is a
 * success pair, a generic failure pair and many six-digit error codes. Most of the error codes are
 * grouped by layer through their leading digits: 1910xx to 1912xx for ability-layer services,
 * 1930xx to 1933xx for business services, and 1942xx to 1943xx for atomic services. 191000 and
 * 191001 are reserved for parameter and system errors. Everything is a public static final field
 * read directly, with no methods or state, and callers compare the codes by string value.
 */
package com.zenronix.fsc.constants;

/**
 * The String fields are compile-time constants, so Java copies their values into every class that
 * reads them; a changed value takes effect in a caller only after that caller is recompiled.
 */
public class FscRspConstants {


    /************************************************公共返回******************************************************/

    /*返回编码  返回结果信息*/

    public static final String RSP_CODE_SUCCESS = "0000";


    /**
     * Unlike the String fields, a Boolean field is not a compile-time constant, so readers load it
     * at run time rather than inlining it; comparing another Boolean with == tests identity, not
     * value.
     */
    public static final Boolean SUCCESS = true;


    /**
     * The description strings are Chinese text, so source files and any response output must use
     * an encoding such as UTF-8 for the characters to survive.
     */
    public static final String RSP_DESC_SUCCESS = "成功";

    /**
     * A second four-digit code, separate from RSP_CODE_SUCCESS; a check that accepts only "0000"
     * as success treats "9000" as not successful.
     */
    public static final String JD_CHECK_ACCOUNT_RSP_CODE = "9000";


    /**
     * Generic failure code; it uses the same six-digit 19xxxx shape as the layered codes and is
     * numerically the lowest of them.
     */
    public static final String RSP_CODE_FAILUR = "190000";


    public static final String RSP_DESC_FAILUR = "失败";


    //参数校验异常


    public static final String RSP_CODE_PARAM_ERROR = "191000";


    //错误


    public static final String RESP_CODE_ERROR = "198888";


    //数据库index索引不存在异常
    public static final String INDEX_EXCEPTION = "index_not_found_exception";

    //系统异常


    public static final String RSP_CODE_SYSTEM_EXCEPTION = "191001";


    //能力层类错误码前缀 1910+xx



    public static final String RSP_CODE_ERROR_ABILITY_ECOM_CHECK_APPLY = "191005";//下载对接流程-对账流程bss对接异常
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_DEAL_POST = "191007";//单据校验异常
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE_APPLY = "191008";//商品订单开票异常
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE = "191009";//商品开票异常
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_QUERY = "191010";//查询发票详情异常
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_UPLOAD = "191011";//电票上传异常
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_MAIL = "191012";//电票邮件发送异常
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_AUTO_CREATE = "191013";//自动创建结算单  组合异常
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_CREATE = "191014";//自动创建结算单  原子异常
    public static final String RESP_CODE_ERROR_ABILITY_FEED_BACK = "191015";//反馈接口
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CHECK = "191016";//预算订单审核异常（对接财务）
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INFO_QUERY = "191017";//预算订单查询异常（对接财务）
    public static final String RESP_CODE_ERROR_ABILITY_BILL_SIGN = "191019";//票据签收
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_SPLIT = "191020";//原结算单拆分
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_UPLOAD = "191022";//服务费票据上传（组合服务）
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_CONFIRM = "191023";//供应商开票申请结果确认
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_SUBMIT = "191024";//供应商关联月结账单提交
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_IMPORT = "191025";//供应商关联月结账单查询
    public static final String RESP_CODE_ERROR_ABILITY_DEAL_TAX_BILL = "191026";//申请税票原子服务
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL = "191027";//获取待开票清单
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_INFO = "191028";//获取待开票详情
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_RETURN = "191029";//申请税票原子服务-打回
    public static final String RESP_CODE_ERROR_ABILITY_GET_ECOM_INVOICE = "191031";//电票详情服务
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_APPLY = "191032";//服务费调用生成票据和自动创建开票申请单
    //业务层类错误码前缀



    /*******************************业务逻辑类异常  1930+xx *********************************/
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK_APPLY = "193001";//上传对账申请单错误
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK = "193002";//下载对账单错误
    public static final String RESP_CODE_ERROR_BUSI_QUERY_INVOICE_POST = "193003";//查询电票信息异常
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_APPLY = "193004";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE = "193005";//商品开票异常
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_LIST_QUERY = "193006";//校验发票信息异常
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPLOAD = "193007";//校验发票信息异常
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CREATE = "193008";//发票主单新增异常
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPDATE = "193009";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_FEED_BACK = "193010";//电票上传反馈接口
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_SIGN = "193011";//电票签收接口
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CHECK_CONFIRM = "193012";//供应商开票申请结果确认
    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_SUBMIT = "193013";//供应商关联月结账单提交
    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_IMPORT = "193014";//供应商关联月结账单查询
    public static final String RESP_CODE_ERROR_BUSI_BILL_TAX_RETURN = "193015";//申请税票原子服务-打回
    public static final String RESP_CODE_ERROR_BUSI_GET_ECOM_INVOICE = "193016";//电票详情服务
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_INVOICE_APPLY = "193017";//服务费开票申请服务






    /**
     * A second ability range, 1911xx, covers account, cashier, payment-method, order and merchant
     * services; its suffixes also skip values, for example 02 and 04.
     */
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_CREATE = "191101";//原子服务-账户体系-账升账减 结算幂等新增画像
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_INFO_QUERY = "191103";//原子服务-账户信息查询服务
    public static final String RESP_CODE_ERROR_ABILITY_BILL_MAIL_OPER = "191109";//原子服务-账户账单邮件申请
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_BASE_INFO = "191111";//原子服务-查询收银台基本信息
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_DETAIL_QUERY = "191112";//原子服务-查询收银台详情
    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_EDIT = "191114";//原子服务-支付方式增删改服务能力层
    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_ICON_EDIT = "191115";//原子服务-支付方式Icon更改能力层
    public static final String RESP_CODE_ERROR_ABILITY_QUERY_PAYMENT_DETAIL = "191118";//原子服务-支付详情查询能力层
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_APPROVAL = "191124";//原子服务-订单审批服务能力层
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CANCEL = "191125";//原子服务-订单独立撤单（多平台）
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CONFIRM = "191126";//原子服务-订单商家确认
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_QRY = "191127";//原子服务-商家支持支付配置查询
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_DETAIL_QRY = "191128";//原子服务-商家支持支付配置明细查询
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_PAY_CONF_QRY = "191129";//原子服务-商家支付配置查询
    public static final String RESP_CODE_ERROR_ABILITY_PAY_CHANNEL_LIST_QRY = "191130";//原子服务-获取支持的支付渠道
    public static final String RESP_CODE_ERROR_ABILITY_CREDIT_DEDUCT = "191133";//原子服务-信用额度扣减能力层
    public static final String RESP_CODE_ERROR_ABILITY_WAIT_DONE_QUERY = "191134";//原子服务-待办审批服务能力层
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_QUERY = "191135";//原子服务-服务费服务能力层
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_RETRANS = "191136";//原子服务-订单问题补单/订单重新下发/订单重新回传
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_OPER_USE = "191137";//原子服务-账户体系余额资金操作先入先出

    /**
     * Business counterparts in the 1931xx range: suffixes 01 to 03, then 08, 10, 11, 13, 14 and 20
     * to 23 in this block.
     */
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_CREATE = "193101";//业务服务-账户账升账减 结算幂等服务
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_OPER_USE = "193102";//业务服务-账户操作账户余额使用服务
    public static final String RESP_CODE_ERROR_BUSI_MAIL_DETAIL_QUERY = "193103";//业务服务-账单邮寄详情查询
    public static final String RESP_CODE_ERROR_BUSI_ORDER_APPROVAL = "193108";//业务服务-订单审批服务
    public static final String RESP_CODE_ERROR_BUSI_ORDER_CONFIRM = "193110";//业务服务-订单商家确认
    public static final String RESP_CODE_ERROR_BUSI_ORDER_DETAIL_QRY = "193111";//业务服务-订单详情查询
    public static final String RESP_CODE_ERROR_BUSI_CREDIT_DEDUCT = "193113";//业务服务-信用额度扣减服务
    public static final String RESP_CODE_ERROR_BUSI_QRY_BILL_MAIL = "193114";//业务服务-查询账单是否邮寄
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_CREATE = "193120";//业务服务-创建或导入商家
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_DELETE = "193121";//业务服务-删除商家
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_EDIT = "193122";//业务服务-编辑商家信息
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_SUBMIT = "193123";//业务服务-商家提交错误
    /**
     * Lacks ERROR_ in its name but is still a 1910xx ability code, filling suffix 41 between
     * 191040 and 191042, both defined further down.
     */
    public static final String RESP_CODE_ABILITY_BILL_INVOICE_SAVE = "191041";
    /**
     * Extends the atomic 1943xx list that ends at 194326 further down, so the next free suffix in
     * that range is 28.
     */
    public static final String RESP_CODE_ERROR_ATOM_RESP_CODE_DUPLICATE = "194327";//原子服务重复



    /**
     * Ability range 1912xx for payment and payable-settlement services, with suffixes 01 to 06 in
     * order.
     */
    public static final String RESP_CODE_ERROR_ABILITY_PAY_BILL = "191201";//原子服务-生成支付单
    public static final String RESP_CODE_ERROR_ABILITY_SHOULD_PAY_QRY = "191202";//原子服务-应付信息查询服务
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_CREATE = "191203";//原子服务-服务费单条生成支付单
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_MONTH_CREATE = "191204";//原子服务-服务费按月生成支付单
    public static final String RESP_CODE_ERROR_ABILITY_PAY_SERVICE_PROCESS = "191205";//原子服务-支付订单结算处理服务
    public static final String RESP_CODE_ERROR_ABILITY_PLATFORM_AUTO_CREATE = "191206";//原子服务-配置规则自动生成应付结算单
    /**
     * Despite its place among the 1912xx codes, 193124 has the business 1931xx prefix and follows
     * 193123 above.
     */
    public static final String RESP_CODE_ERROR_BUSI_CODE_DUPLICATE = "193124";//原子服务重复


    /*******************************原子服务层异常*********************************/
    public static final String RESP_CODE_ERROR_ATOM_PAY_SUCCESS_DEAL = "194201";//支付回调成功处理
    public static final String RESP_CODE_ERROR_ATOM_PAY = "194202";//支付异常
    public static final String RESP_CODE_ERROR_ATOM_PAY_CREATE = "194203";//生成支付交易单异常
    public static final String RESP_CODE_ERROR_BUSI_PAY_CALL_BACK = "193201";//业务层支付回调异常
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE_AND_PAY = "193202";//业务层支付生成交易单
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE = "193203";//业务服务-服务费生成交易单原子服务能力层
    public static final String RESP_CODE_ERROR_BUSI_PAY_EDIT = "193204";//业务服务-服务费生成交易单原子服务能力层
    public static final String RESP_CODE_ERROR_BUSI_PAY_CONFIRM = "193205";//业务服务-服务费确认支付
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_CREATE = "193207";//业务服务-手动处理
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_BILL_PROCESS = "193208";//业务服务-服务费账单处理
    public static final String RESP_CODE_ERROR_BUSI_SHOULD_PAY_CREATE = "193209";//业务服务-生成应付结算单


    //原子服务层类错误码前缀

    public static final String RESP_CODE_ERROR_ATOM_ACCEPT_LIST_QUERY = "194301";//服务验收单
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_CREATE = "194302";//账户账升账减
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_NO_CREATE = "194303";//账户账升账减-金额为0时
    public static final String RESP_CODE_ERROR_ATOM_CREDIT_DEDUCT = "194304";//原子服务-信用额度扣减服务
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT = "194305";//原子服务-查询(导入)商家
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAY_CHANNEL = "194306";//原子服务-查询(导入)商家支付配置
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAYEE_EDIT = "194307";//原子服务-支持支付方式增删改服务
    public static final String RESP_CODE_ERROR_ATOM_ORDER_CANCEL = "194308";//原子服务-订单独立撤单接口
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_FLOW = "194309";//原子服务-查询订单状态流转
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_START = "194310";//原子服务-启动订单状态流转流程
    public static final String RESP_CODE_ERROR_ATOM_SHOULD_PAY_CREATE = "194311";//原子服务-生成或修改应付结算单
    public static final String RESP_CODE_ERROR_ATOM_STOCK_OPER = "194312";//原子服务-库存相关服务调用
    public static final String RESP_CODE_ERROR_ATOM_UOC_ORDER_UPDATE = "194313";//原子服务-启动订单状态流转流程
    public static final String RESP_CODE_ERROR_ATOM_CFC_PARAM_QRY = "194314";//原子服务-查询CFC系统参数
    public static final String RESP_CODE_ERROR_ATOM_BILL_CHECK_ECOM = "194315";//原子服务-开票电商信息获取原子服务
    public static final String RESP_CODE_ERROR_ATOM_EXT_BILL_POST = "194316";//原子服务-商品开票申请服务
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_TAX = "194317";//原子服务-获取电商是否需要税票反馈服务
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_INFO = "194318";//原子服务-获取电商开票是否成功服务
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_DETAIL_INFO = "194319";//原子服务-获取电商开票信息服务
    public static final String RESP_CODE_ERROR_ATOM_EXT_INVOICE_SUBMIT = "194320";//原子服务-商品下载发票接口
    public static final String RESP_CODE_ERROR_ATOM_EXT_PAY_TRANS = "194321";//原子服务-商品下载发票接口
    public static final String RESP_CODE_ERROR_ATOM_QUERY_INVOICE_ADDRESS = "194322";//原子服务-商品退票/邮寄
    public static final String RESP_CODE_ERROR_ATOM_ORDER_REL = "194323";//原子服务-订单关联服务
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_EDIT = "194324";//原子服务-更改订单状态
    public static final String RESP_CODE_ERROR_ATOM_PAY_CALL_BACK_ORDER = "194325";//原子服务-支付服务商品单回调成功操作
    public static final String RESP_CODE_ERROR_ATOM_QRY_SERVICE_ORDER = "194326";//原子服务-查询服务单信息

    /**
     * These continue the 1910xx ability sequence from 191035 upward, after 191033 and 191034,
     * which are defined further down.
     */
    public static final String RESP_CODE_ABILITY_CHECK_INVOICE_NOT_PASS = "191035";
    public static final String RESP_CODE_ABILITY_BILL_CONFIRM = "191036";
    public static final String RESP_CODE_ABILITY_ORDER_INVOICE_CONFORM = "191037";
    public static final String RESP_CODE_ABILITY_INPAY_BILL_CREATE_AND_PAY = "191037";
    public static final String RESP_CODE_ABILITY_INPAY_BILL_CALL_BACK = "191038";
    public static final String RESP_CODE_ABILITY_INPAY_BILL_RETARY = "191039";
    public static final String RESP_CODE_ABILITY_QRY_ORDER_DETAIL = "191040";
    /**
     * Business 1933xx codes cover order-flow and external-interface errors.
     */
    public static final String RESP_CODE_ERROR_BUSI_ORDER_FAIL = "193301";//业务层异常数据错误的流程
    public static final String RESP_CODE_ERROR_BUSI_EXT_SYS = "193302";//业务层对外接口异常
    public static final String RESP_CODE_ERROR_BUSI_ORDER_STATUS_FLOW = "193302";//异常数据错误的流程
    public static final String RESP_CODE_ERROR_BUSI_UPDATE_UOC_ORDER = "193303";//更新UOC订单异常
    /**
     * 193028 to 193031 continue the 1930xx business list after 193027, which is defined further
     * down.
     */
    public static final String RESP_CODE_BUSI_ORDER_INVOICE_CONFORM = "193028";
    public static final String RESP_CODE_BUSI_INPAY_BILL_CREATE_AND_PAY = "193028";
    public static final String RESP_CODE_BUSI_INPAY_BILL_CALL_BACK = "193029";
    public static final String RESP_CODE_BUSI_INPAY_BILL_RETARY = "193030";
    public static final String RESP_CODE_BUSI_BILL_INVOICE_SAVE = "193031";
    /**
     * These fill suffixes 33 and 34 of the 1910xx ability sequence.
     */
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK = "191033";//下载对接流程-对账流程
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK_TASK = "191034";//下载对接流程-对账流程定时处理流程
    /**
     * The name says ABILITY, but 193125 has the business 1931xx prefix and follows 193124; the
     * next line takes 193126.
     */
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_POST = "193125";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_QUERY = "193126";




    /*****************************基础服务异常**********************/

    public static final String RESP_CODE_BUSI_BILL_CONFIRM = "193027";
    public static final String RESP_CODE_BUSI_PUSH_SHOULD_PAY_ESTIMATION_ORDER = "193032";
    public static final String RESP_CODE_ABILITY_PUSH_SHOULD_PAY_ESTIMATION_ORDER = "191042";
    public static final String RESP_CODE_BUSI_QRY_DATA_NULL = "193043";
    public static final String RESP_CODE_BUSI_PUSH_SHOULD_RECEIVE_ESTIMATION_ORDER = "193033";
    public static final String RESP_CODE_ABILITY_PUSH_SHOULD_RECEIVE_ESTIMATION_ORDER = "191044";
    /**
     * The name says ATOM, but 193034 carries the business 1930xx prefix rather than a 194xxx
     * atomic one, so any check based on the prefix classifies it as business.
     */
    public static final String RESP_CODE_ATOM_PUSH_NC_ORDER = "193034";
    public static final String RESP_CODE_BUSI_PUSH_APPLY_CREATE_INVOICE_ORDER = "193035";
    public static final String RESP_CODE_ABILITY_PUSH_APPLY_CREATE_INVOICE_ORDER = "191045";//待开票数据推送 原子服务异常
    /**
     * 191046 is the highest code in the 1910xx ability range.
     */
    public static final String RESP_CODE_QUERY_ORG_DETAIL_ERROR = "191046";//查询法人信息异常
}
