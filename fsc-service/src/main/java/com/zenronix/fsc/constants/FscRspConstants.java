/*
 * Holds the response codes and messages that the services return, as static String constants with
 * one Boolean and no methods or state. The section comments group codes by calling layer: ability
 * (能力层), service (服务层), atomic (原子层) and combined calls. Most codes in a group share a leading
 * range: 191 for ability, 192 for combined, 193 for service and 194 for atomic. A few short values
 * ("1"/"2", "S"/"E", "200", "0"/"1", "9000") and the FSC-prefixed codes sit outside that six-digit
 * scheme. They are compared only against values from the system their names point to.
 */
package com.zenronix.fsc.constants;

/**
 * 返回常量类
 */
public class FscRspConstants {

    /**
     * Success code, "0000", the only code here with four zeros. These are String constants, so
     * compare them with equals, not ==, because a code read from a parsed response can be a
     * different String object with the same text. Each String constant is a compile-time constant
     * that javac copies into the classes that use it, so changing a value here needs those classes
     * recompiled.
     */
    public final static String RSP_CODE_SUCCESS = "0000";

    /**
     * A boxed Boolean rather than a boolean, so it is not a compile-time constant and is read from
     * this class at run time. Using it where a primitive is needed unboxes it; as declared here it
     * is never null.
     */
    public final static Boolean SUCCESS = true;

    /**
     * Message text paired with RSP_CODE_SUCCESS. It is the Chinese word for success, so anything
     * shown to a user from it is Chinese.
     */
    public final static String RSP_DESC_SUCCESS = "成功";

    /**
     * Generic failure code, paired with the message RSP_DESC_FAILUR. Like most error codes in this
     * class it starts with 19, while the success code does not, so a code that starts with 19 is
     * never the success code.
     */
    public final static String RSP_CODE_FAILUR = "190000";

    /**
     * Chinese text for failure, the message half of the RSP_CODE_FAILUR pair.
     */
    public final static String RSP_DESC_FAILUR = "失败";

    /**
     * Parameter-error code in the six-digit scheme. FSC_RSP_CODE_PARAM_ERROR is a separate
     * constant with different text, so a check against one value never matches a response that
     * carries the other.
     */
    public final static String RSP_CODE_PARAM_ERROR = "191000";

    //publicBO 返回错误码
    public final static String RESP_CODE_ERROR = "198888";

    //引用对象不存在，即未保存
    public final static String INDEX_EXCEPTION = "index_not_found_exception";

    /**
     * 系统异常
     */
    public final static String RSP_CODE_SYSTEM_EXCEPTION = "191001";

    //*****************************FSC来源能力层***************************//
    /**
     * ecomCheckApply 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ECOM_CHECK_APPLY = "191005";

    /**
     * ecomDealPost 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ECOM_DEAL_POST = "191007";

    /**
     * billInvoiceApply 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_BILL_INVOICE_APPLY = "191008";

    /**
     * billInvoice 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_BILL_INVOICE = "191009";

    /**
     * invoiceQuery 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_INVOICE_QUERY = "191010";

    /**
     * invoiceUpload errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_INVOICE_UPLOAD = "191011";

    /**
     * invoiceMail errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_INVOICE_MAIL = "191012";

    /**
     * fscOrderAutoCreate errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_FSC_ORDER_AUTO_CREATE = "191013";

    /**
     * fscOrderCreate errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_FSC_ORDER_CREATE = "191014";

    /**
     * pushBill errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_FEED_BACK = "191015";

    /**
     * OrderCheck errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_CHECK = "191016";

    /**
     * BillInfoQuery errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_BILL_INFO_QUERY = "191017";


    /**
     * BillSign errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_BILL_SIGN = "191019";

    /**
     * OrderSplit errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_SPLIT = "191020";

    /**
     * ServiceFeeBillUpload errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_UPLOAD = "191022";

    /**
     * SupCheckConfirm errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_SUP_CHECK_CONFIRM = "191023";

    /**
     * SupCheckSubmit errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_SUP_CHECK_SUBMIT = "191024";

    /**
     * SupCheckImport errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_SUP_CHECK_IMPORT = "191025";

    /**
     * TaxBillAudit errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_DEAL_TAX_BILL = "191026";

    /**
     * TaxBillQuery errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL = "191027";

    /**
     * ErInvoiceInfoQuery errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_INFO = "191028";

    /**
     * TaxBillReturn errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_RETURN = "191029";

    /**
     * ErInvoiceQuery errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_GET_ECOM_INVOICE = "191031";

    /**
     * ServiceFeeBillApply errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_APPLY = "191032";

    /**
     * ReBillUpload errorcode
     */
    public final static String RESP_CODE_ERROR_ABILITY_RE_BILL = "191033";

    //*****************************FSC来源服务层***************************//
    /**
     * 来源提供wsdl调用：ecomCheckApply_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ECOM_CHECK_APPLY = "193001";

    /**
     * 来源提供wsdl调用：ecomCheck_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ECOM_CHECK = "193002";

    /**
     * 来源提供wsdl调用：queryInvoicePost_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_QUERY_INVOICE_POST = "193003";

    /**
     * 来源提供wsdl调用：invoiceApply_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_APPLY = "193004";

    /**
     * 来源提供wsdl调用：invoice_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE = "193005";

    /**
     * 来源提供wsdl调用：invoiceListQuery_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_LIST_QUERY = "193006";

    /**
     * 来源提供wsdl调用：invoiceUpload_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_UPLOAD = "193007";

    /**
     * 来源提供wsdl调用：invoiceCreate_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_CREATE = "193008";

    /**
     * 来源提供wsdl调用：invoiceUpdate_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_UPDATE = "193009";

    /**
     * 来源提供wsdl调用：invoiceFeedBack_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_FEED_BACK = "193010";

    /**
     * 来源提供wsdl调用：invoiceSign_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_SIGN = "193011";

    /**
     * 来源提供wsdl调用：invoiceCheckConfirm_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_CHECK_CONFIRM = "193012";

    /**
     * 来源提供wsdl调用：supCheckSubmit_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_SUP_CHECK_SUBMIT = "193013";

    /**
     * 来源提供wsdl调用：supCheckImport_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_SUP_CHECK_IMPORT = "193014";

    /**
     * 来源提供wsdl调用：billTaxReturn_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_BILL_TAX_RETURN = "193015";

    /**
     * 来源提供wsdl调用：getEcomInvoice_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_GET_ECOM_INVOICE = "193016";

    /**
     * 来源提供wsdl调用：serviceFeeInvoiceApply_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_SERVICE_FEE_INVOICE_APPLY = "193017";


    //*****************************FSC能力层***************************//
    /**
     * accountCreate 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ACCOUNT_CREATE = "191101";

    /**
     * invoiceInfoQuery 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ACCOUNT_INFO_QUERY = "191103";

    /**
     * invoiceMailOper 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_BILL_MAIL_OPER = "191109";

    /**
     * CashierBaseInfo 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_CASHIER_BASE_INFO = "191111";

    /**
     * CashierDetailQuery 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_CASHIER_DETAIL_QUERY = "191112";

    /**
     * PayMethodEdit 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_PAY_METHOD_EDIT = "191114";

    /**
     * PayMethodIconEdit 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_PAY_METHOD_ICON_EDIT = "191115";

    /**
     * QueryPaymentDetail 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_QUERY_PAYMENT_DETAIL = "191118";

    /**
     * orderApprovalOper 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_APPROVAL = "191124";

    /**
     * orderCancelOper 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_CANCEL = "191125";

    /**
     * orderConfirmOper 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_CONFIRM = "191126";

    /**
     * merchantConfQry 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_QRY = "191127";

    /**
     * merchantConfDetailQry 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_DETAIL_QRY = "191128";

    /**
     * merchantPayConfQry 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_MERCHANT_PAY_CONF_QRY = "191129";

    /**
     * payChannelListQry 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_PAY_CHANNEL_LIST_QRY = "191130";

    /**
     * creditDeduct 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_CREDIT_DEDUCT = "191133";

    /**
     * queryWaitDoneList 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_WAIT_DONE_QUERY = "191134";

    /**
     * serviceFeeDetailQuery 能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_QUERY = "191135";

    //服务层
    /**
     * 来源提供wsdl调用：accountCreate_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ACCOUNT_CREATE = "193101";

    /**
     * 来源提供wsdl调用：accountOperUse_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ACCOUNT_OPER_USE = "193102";

    /**
     * 来源提供wsdl调用：mailDetailQuery_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_MAIL_DETAIL_QUERY = "193103";

    /**
     * 来源提供wsdl调用：orderApprovalOper_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ORDER_APPROVAL = "193108";

    /**
     * 来源提供wsdl调用：orderConfirmOper_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ORDER_CONFIRM = "193110";

    /**
     * 来源提供wsdl调用：orderDetailQry_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_ORDER_DETAIL_QRY = "193111";

    /**
     * 来源提供wsdl调用：creditDeduct_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_CREDIT_DEDUCT = "193113";

    /**
     * 来源提供wsdl调用：qryBillMailOper_busi 服务层
     */
    public final static String RESP_CODE_ERROR_BUSI_QRY_BILL_MAIL = "193114";

    //服务层
    /**
     * 商户新增 WSDL
     */
    public final static String RESP_CODE_ERROR_BUSI_MERCHANT_CREATE = "193120";

    /**
     * 商户新增机构已存在 WSDL
     */
    public final static String RESP_CODE_ERROR_BUSI_MERCHANT_CREATE_ORG_EXISTSED = "193127";

    /**
     * 商户删除 WSDL
     */
    public final static String RESP_CODE_ERROR_BUSI_MERCHANT_DELETE = "193121";

    /**
     * 商户修改 WSDL
     */
    public final static String RESP_CODE_ERROR_BUSI_MERCHANT_EDIT = "193122";

    /**
     * 商户提交审核 WSDL
     */
    public final static String RESP_CODE_ERROR_BUSI_MERCHANT_SUBMIT = "193123";

    /*******************FSC能力层支付作业事项错误码**********************/

    /**
     * payBill能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_PAY_BILL = "191201";

    /**
     * QueryShouldPayBill能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_SHOULD_PAY_QRY = "191202";

    /**
     * CreateServiceFeeBill能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_CREATE = "191203";

    /**
     * MonthServiceFeeBill能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_MONTH_CREATE = "191204";

    /**
     * Paying能力层
     */
    public final static String RESP_CODE_ERROR_ABILITY_PAY_SERVICE_PROCESS = "191205";

    /**
     * PlatformDefaultPaying能力层(平台默认支付)
     */
    public final static String RESP_CODE_ERROR_ABILITY_PLATFORM_AUTO_CREATE = "191206";

    /**************************************
     *  原子层错误码
     * ************************************/

    /**
     * RESP_CODE_ERROR_ATOM_PAY_SUCCESS_DEAL 原子层错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_PAY_SUCCESS_DEAL = "194201";

    /**
     * ATOM_PAY 原子层错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_PAY = "194202";

    /**
     * ATOM_PAY_CREATE 原子层错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_PAY_CREATE = "194203";

    /**
     * payCallBack 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_PAY_CALL_BACK = "193201";

    /**
     * createAndPay 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_PAY_CREATE_AND_PAY = "193202";
    /**
     * 付款单创建 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_PAY_CREATE = "193203";

    /**
     * 付款单修改 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_PAY_EDIT = "193204";

    /**
     * 付款单确认 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_PAY_CONFIRM = "193205";

    /**
     * 佣金类服务费单生成 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_SERVICE_FEE_CREATE = "193207";

    /**
     * 绑定服务费单 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_SERVICE_BILL_PROCESS = "193208";

    /**
     * 服务费佣金生单 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_SHOULD_PAY_CREATE = "193209";

    /**************************FSC支付受理事项********************************/


    /**
     * 支付单受理列表查询服务 原子错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ACCEPT_LIST_QUERY = "194301";

    /**
     * 建账服务 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ACCOUNT_CREATE = "194302";

    /**
     * JDE建账统计表创建 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ACCOUNT_NO_CREATE = "194303";

    /**
     * 预占 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_CREDIT_DEDUCT = "194304";

    /**
     * 商户 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_MERCHANT = "194305";

    /**
     * 商户支付通道 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_MERCHANT_PAY_CHANNEL = "194306";

    /**
     * 商户收付款人员配置 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_MERCHANT_PAYEE_EDIT = "194307";

    /**
     * 核心取消售后订单 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ORDER_CANCEL = "194308";

    /**
     * orderStartFlow 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ORDER_STATUS_FLOW = "194309";

    /**
     * orderStart 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ORDER_STATUS_START = "194310";

    /**
     * 售后订单应付单创建 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_SHOULD_PAY_CREATE = "194311";

    /**
     * 库存操作 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_STOCK_OPER = "194312";

    /**
     * 售后表单更新 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_UOC_ORDER_UPDATE = "194313";

    /**
     * 操作日志 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_SYSTEM_BUSI_LOG = "194314";

    /**
     * 售后订单服务失败 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_ORDER_FAIL = "193301";

    /**
     * orderFlowStartVO 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_ORDER_STATUS_FLOW = "193302";

    /**
     * UOC Order StageChange 服务层错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_UPDATE_UOC_ORDER = "193303";

    /**
     * cfcParamQry 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_CFC_PARAM_QRY = "194314";

    /*******************     外部服务原子层错误码  ******************/

    /**
     * billCheckEcom 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_BILL_CHECK_ECOM = "194315";

    /**
     * extBillPost 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_BILL_POST = "194316";

    /**
     * extGetTaxBill 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_GET_TAX = "194317";

    /**
     * extGetInvoiceInfo 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_INFO = "194318";

    /**
     * extGetInvoiceDetailInfo 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_DETAIL_INFO = "194319";

    /**
     * extInvoiceSubmit 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_INVOICE_SUBMIT = "194320";

    /**
     * extPayTrans 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_EXT_PAY_TRANS = "194321";

    /**
     * ssc queryInvoiceAddress 原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_QUERY_INVOICE_ADDRESS = "194322";

    /**
     * 服务单支付单查询原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ORDER_REL = "194323";

    /**
     * 售后订单修改原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_ORDER_STATUS_EDIT = "194324";

    /**
     * 实收信息回传原子服务错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_PAY_CALL_BACK_ORDER = "194325";

    /**
     * 原子服务服务单查询错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_QRY_SERVICE_ORDER = "194326";

    /**
     * 原子服务退票单验证重复推送错误码
     */
    public final static String RESP_CODE_ERROR_ATOM_RESP_CODE_DUPLICATE = "194327";

    /**
     * 商品编码重复错误码
     */
    public final static String RESP_CODE_ERROR_BUSI_CODE_DUPLICATE = "193124";

    /**
     * 来源对账审核申请 能力层错误码
     */
    public final static String RESP_CODE_ERROR_ABILITY_ECOM_CHECK = "191033";
    /**
     * 刷新调账审核状态 能力层错误码
     */
    public final static String RESP_CODE_ERROR_ABILITY_ECOM_CHECK_TASK = "191034";
    /**
     * 重传 能力层错误码
     */
    public final static String RESP_CODE_ERROR_ABILITY_ORDER_RETRANS = "191136";
    //来源提供RSP_CODE
    public final static String RESP_CODE_ERROR_ABILITY_INVOICE_POST = "193125";
    //记账统计 能力层错误码
    public final static String RESP_CODE_ERROR_ABILITY_ACCOUNT_OPER_USE = "191137";
    //开票结果查询
    public final static String RESP_CODE_ERROR_BUSI_INVOICE_QUERY = "193126";
    //校验退票是否未开票
    public final static String RESP_CODE_ABILITY_CHECK_INVOICE_NOT_PASS = "191035";
    //服务单作废失败，业务不允许
    public final static String RESP_CODE_ATOM_BUSSI_BACK = "191036";
    //服务单对应的支付单非作废，不允许创建pay
    public final static String RESP_CODE_PAY_INFO_BACK = "191037";
    //服务单不是创建状态，不允许更新
    public final static String RESP_CODE_CHANGE_INFO = "191038";
    //根据服务单查询支付单为空
    public final static String RESP_CODE_QRY_FSCORDER_INFO = "191039";

    /**
     * The only code in the 195 range in this class. The other ability-named codes fall in 191 or
     * 193, so a check that branches on the leading digits does not group this one with them.
     */
    public final static String  RESP_CODE_ERROR_ABILITY_ORDER_PRE_COMMIT= "195004";


    /**
     *
     * code =  FSC + RSP_CODE
     */
    public final static String FSC_RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_QRY = "FSC00001";

    /**
     * Second code of the FSC-prefixed family, which so far runs FSC00001, FSC00002: the letters
     * FSC followed by five digits. At eight characters it can never equal any of the six-digit
     * codes above.
     */
    public final static String FSC_RSP_CODE_PARAM_ERROR = "FSC00002";



    //差错结果上传能力层异常
    public static final String RSP_CODE_ERROR_ABILITY_ECOM_CHECK_APPLY = "191005";



    //付款记录生成
    public static final String RESP_CODE_ERROR_ABILITY_PAYMENT_RECORD_CREATE = "191138";



    //查询付款记录
    public static final String RESP_CODE_ERROR_ABILITY_PAYMENT_RECORD_QUERY = "191139";



    //确认回单返回
    public static final String RESP_CODE_ERROR_ABILITY_RECEIPT_VOUCHER_CONFIRM = "191140";



    //回单查询
    public static final String RESP_CODE_ERROR_ABILITY_RECEIPT_VOUCHER_SELECT = "191141";



    //物流信息查询
    public static final String RESP_CODE_ERROR_ABILITY_LOGISTICS_SELECT = "191142";



    //更新商家支付账单时间行方式
    public static final String RESP_CODE_ERROR_ABILITY_PAY_SERVICE_BILL_OPE_UPDATE = "191143";



    //发票邮寄
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE_LOGISTICS = "191144";



    //批量创建订单
    public static final String RESP_CODE_ERROR_ABILITY_BATCH_ORDER_CREATE = "191145";



    //组合商家支付账单开结算单
    public static final String RESP_CODE_ERROR_COMB_PAY_SERVICE_BILL_OPE_UPLOAD = "192001";



    //组合单据拆分
    public static final String RESP_CODE_ERROR_COMB_BATCH_ORDER_CREATE = "192002";



    //商家支付账单操作更新
    public static final String RESP_CODE_ERROR_BUSI_PAY_SERVICE_BILL_OPE_UPDATE = "193127";



    //商家注册UTD
    public static final String RESP_CODE_ERROR_ABILITY_EXT_UTD_CREATE_FAIL = "191207";


    //付款单下游系统异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_SYS_FAIL = "193304";


    //商家注册UTD异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_UTD_CREATE_FAIL = "193305";


    //商家注册UTD短信异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_UTD_SMS_FAIL = "193306";


    //预存款账户创建异常
    public static final String RESP_CODE_ERROR_PRE_DEPOSIT_CREATE_FAIL = "193307";



    /**
     * ERP-named success flag "1", paired with RSP_CODE_EXT_ERP_FAIL "2". It has the same text as
     * FINANCE_CODE_FAULT, so the constant chosen for the comparison, not the string itself,
     * decides whether "1" reads as success or as fault.
     */
    public static final String RSP_CODE_EXT_ERP_SUCCESS = "1";


    /**
     * Failure half "2" of the ERP pair. A value that is neither "1" nor "2" matches neither
     * constant, so a caller has to decide how to treat it.
     */
    public static final String RSP_CODE_EXT_ERP_FAIL = "2";


    /**
     * Web-service success letter "S", paired with RSP_CODE_EXT_WS_FAIL "E". String.equals is
     * case-sensitive, so a lowercase "s" matches neither, unless the caller uses equalsIgnoreCase.
     */
    public static final String RSP_CODE_EXT_WS_SUCCESS = "S";


    /**
     * Failure letter "E" of the web-service pair. It is one character, like the ERP flags, but a
     * letter rather than a digit.
     */
    public static final String RSP_CODE_EXT_WS_FAIL = "E";


    /**
     * Success value "200" held as a String. Comparing it with a numeric status needs a conversion
     * first: "200".equals(200) is false because the int is boxed to an Integer, and an Integer
     * never equals a String.
     */
    public static final String  UNIFY_CODE_SUCCESS  = "200";


    /**
     * Finance success is "0" and fault is "1", the reverse of the ERP pair, where "1" means
     * success. Swapping the finance and ERP constants in a check inverts its result.
     */
    public static final String  FINANCE_CODE_SUCCESS  = "0";


    /**
     * Fault value "1" of the finance pair, the same text as RSP_CODE_EXT_ERP_SUCCESS. Only the
     * constant picked tells which system's meaning applies.
     */
    public static final String  FINANCE_CODE_FAULT  = "1";


    /**
     * A message rather than a code. In Chinese it says the document has already been imported into
     * finance sharing and must not be imported again.
     */
    public static final String IMPORT_SAME_BILL_NAME = "单据已导入财务共享，请勿重复导入";


    /**
     * Service-layer code 193018. Together with 193019 (invoice cancel) and 193020 (send write) it
     * fills a run in the 193 range.
     */
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_SEND_APPLY = "193018";


    /**
     * Service-layer code 193020, the write counterpart of the send-apply code just above.
     */
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_SEND_WRITE = "193020";



    /**
     * Service-layer invoice-cancel code 193019, which lies numerically between the two send codes
     * declared around it.
     */
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CANCEL = "193019";


    /**
     * Ability-layer code in the 1911xx block, the block used by the account, cashier and merchant
     * ability codes earlier in the class.
     */
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_REMAIND = "191105";


    /**
     * Code for a query that selects nothing. By its value it is in the 191 ability range, though
     * its name carries no layer word, unlike its neighbours.
     */
    public static final String RESP_CODE_ERROR_SELECT_NULL = "191138";


    /**
     * Service-layer code in the 1931xx block, the service-side pair of the ability code 191105
     * declared just above.
     */
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_REMIND = "193104";


    //操作发票状态
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_STATUS = "193127";


    //发票未传入外部系统编码
    public static final String RESP_CODE_ERROR_ABILITY_NOT_EXERNAL_SYS_CODE = "193128";


    //获取单据发票上传状态错误
    public static final String RESP_CODE_ERROR_ABILITY_BILL_STATUS = "193129";


    //调用客商中心错误
    public static final String RESP_CODE_ERROR_ERP_CUST_INFO_PUB = "193130";


    //解析文件错误
    public static final String ANALYSIS_FILE_ERROR = "22052";


    //添加下载记录信息失败
    public static final String RESP_CODE_ERROP_DOWNLOAD_RECORD_ADD = "193140";


    //订单超权限
    public static final String RESP_ORDER_OVERDRAFT = "193144";


    //推送开票信息出错
    public static final String RESP_CODE_ERROR_ERP_PUSH_INVOICE = "193146";



    //权利金变更时-校验失败
    public static final String RESP_CODE_ERROR_CLAIM_CHANGE_VALID = "193149";



    /**
     * Bill-type update code in the 193 service range. It follows the 193149 code for the
     * validation on claim change above.
     */
    public static final String RESP_CODE_ERROR_BILLTYPE_UPDATE_ERROR = "193151";



    /**
     * Four-digit code named for an account-check result. It sits outside the 19xxxx scheme, so
     * prefix-based grouping of error codes does not catch it.
     */
    public static final String JD_CHECK_ACCOUNT_RSP_CODE = "9000";

//业务服务-商家提交错误
    public static final String RESP_CODE_ABILITY_BILL_INVOICE_SAVE = "191041";


    /**
     * Ability-layer code for bill confirmation. RESP_CODE_BUSI_BILL_CONFIRM below is its
     * service-layer pair.
     */
    public static final String RESP_CODE_ABILITY_BILL_CONFIRM = "191036";


    /**
     * Ability-layer code for order invoice confirmation. RESP_CODE_BUSI_ORDER_INVOICE_CONFORM is
     * the service-layer pair, and the names use CONFORM as spelled.
     */
    public static final String RESP_CODE_ABILITY_ORDER_INVOICE_CONFORM = "191037";


    /**
     * Ability-layer code for the create-and-pay step of INPAY bills. The matching service-layer
     * constant is RESP_CODE_BUSI_INPAY_BILL_CREATE_AND_PAY.
     */
    public static final String RESP_CODE_ABILITY_INPAY_BILL_CREATE_AND_PAY = "191037";


    /**
     * Ability-layer code for the INPAY bill call-back. Its service-layer pair is
     * RESP_CODE_BUSI_INPAY_BILL_CALL_BACK, 193029.
     */
    public static final String RESP_CODE_ABILITY_INPAY_BILL_CALL_BACK = "191038";


    /**
     * Ability-layer RETARY code for INPAY bills. Its service-layer pair is
     * RESP_CODE_BUSI_INPAY_BILL_RETARY, 193030.
     */
    public static final String RESP_CODE_ABILITY_INPAY_BILL_RETARY = "191039";


    /**
     * Ability-layer code for the order-detail query, 191040. The bill-invoice-save ability code
     * declared earlier takes the next number, 191041.
     */
    public static final String RESP_CODE_ABILITY_QRY_ORDER_DETAIL = "191040";

//业务层异常数据错误的流程
    public static final String RESP_CODE_ERROR_BUSI_EXT_SYS = "193302";

//更新UOC订单异常
    public static final String RESP_CODE_BUSI_ORDER_INVOICE_CONFORM = "193028";


    /**
     * Service-layer code for INPAY bill create-and-pay, the counterpart of the ability code
     * RESP_CODE_ABILITY_INPAY_BILL_CREATE_AND_PAY.
     */
    public static final String RESP_CODE_BUSI_INPAY_BILL_CREATE_AND_PAY = "193028";


    /**
     * Service-layer INPAY bill call-back code 193029, the first of a run of three consecutive
     * INPAY service codes.
     */
    public static final String RESP_CODE_BUSI_INPAY_BILL_CALL_BACK = "193029";


    /**
     * Service-layer INPAY RETARY code 193030, following the call-back code in sequence.
     */
    public static final String RESP_CODE_BUSI_INPAY_BILL_RETARY = "193030";


    /**
     * Service-layer bill-invoice-save code 193031, paired with the ability code
     * RESP_CODE_ABILITY_BILL_INVOICE_SAVE (191041).
     */
    public static final String RESP_CODE_BUSI_BILL_INVOICE_SAVE = "193031";






    /*****************************基础服务异常**********************/

    public static final String RESP_CODE_BUSI_BILL_CONFIRM = "193027";


    /**
     * Service-layer code 193032 for pushing should-pay estimation orders. Its ability-layer pair
     * is declared on the next constant.
     */
    public static final String RESP_CODE_BUSI_PUSH_SHOULD_PAY_ESTIMATION_ORDER = "193032";


    /**
     * Ability-layer code 191042 for pushing should-pay estimation orders, the counterpart of
     * 193032 above.
     */
    public static final String RESP_CODE_ABILITY_PUSH_SHOULD_PAY_ESTIMATION_ORDER = "191042";


    /**
     * Service-layer code for a query that returns no data. At 193043 it lies above the 19303x push
     * codes around it rather than in their run.
     */
    public static final String RESP_CODE_BUSI_QRY_DATA_NULL = "193043";


    /**
     * Service-layer code 193033 for pushing should-receive estimation orders, next in sequence
     * after the should-pay code 193032.
     */
    public static final String RESP_CODE_BUSI_PUSH_SHOULD_RECEIVE_ESTIMATION_ORDER = "193033";


    /**
     * Ability-layer code 191044 for pushing should-receive estimation orders, the counterpart of
     * 193033.
     */
    public static final String RESP_CODE_ABILITY_PUSH_SHOULD_RECEIVE_ESTIMATION_ORDER = "191044";


    /**
     * Code for pushing an NC order, value 193034, which places it in the 193 range next to the
     * service-layer push codes.
     */
    public static final String RESP_CODE_ATOM_PUSH_NC_ORDER = "193034";


    /**
     * Service-layer code 193035 for pushing apply-create-invoice orders. The ability-layer pair
     * 191045 follows.
     */
    public static final String RESP_CODE_BUSI_PUSH_APPLY_CREATE_INVOICE_ORDER = "193035";


    /**
     * Org-detail query code 191046 in the 191 range, the last constant of the class, directly
     * after the ability push code 191045.
     */
    public static final String RESP_CODE_ABILITY_PUSH_APPLY_CREATE_INVOICE_ORDER = "191045";

//待开票数据推送 原子服务异常
    public static final String RESP_CODE_QUERY_ORG_DETAIL_ERROR = "191046";
}
