/*
 * Holds the response codes and messages used for FSC results as string constants, plus one Boolean
 * success flag. There are three success codes of different lengths side by side: "200", "0" and
 * "0000". Failure codes are mostly six-digit strings. Most names containing ABILITY use 191xxx
 * values, BUSI names use 193xxx and ATOM names use 194xxx, but a few ABILITY names sit in 193xxx,
 * so the name and the prefix do not always agree. The String fields are compile-time constants, so
 * Java copies their values into every class that reads them, and a changed value only reaches
 * those classes once they are recompiled.
 */
package com.zenronix.fsc.constants;

/**
 * FSC常量类
 */

public class FscRspConstants {
    /**
     * "200" is one of three success codes of different lengths, and "200".equals("0000") is false,
     * so each success check must use the matching constant rather than one that looks similar.
     */
    public static final String  UNIFY_CODE_SUCCESS  = "200";
    /**
     * FINANCE_CODE_SUCCESS "0" and FINANCE_CODE_FAULT "1" form a one-digit pair; being Strings
     * they compare as text, so "0" does not equal RSP_CODE_SUCCESS "0000" either.
     */
    public static final String  FINANCE_CODE_SUCCESS  = "0";
    public static final String  FINANCE_CODE_FAULT  = "1";
    /**
     * Unlike its neighbours this holds a message, not a code: in Chinese it says the bill has
     * already been imported into financial sharing and must not be imported again.
     */
    public static final String IMPORT_SAME_BILL_NAME = "单据已导入财务共享，请勿重复导入";
    /******************* 返回默认信息 ***********************/
    public static final String RSP_CODE_SUCCESS = "0000";
    /**
     * As a Boolean object rather than a String literal, SUCCESS is not a compile-time constant, so
     * classes read it from this field at run time instead of holding their own copy.
     */
    public static final Boolean SUCCESS = true;
    public static final String RSP_DESC_SUCCESS = "成功";
    /**
     * RSP_CODE_FAILUR and RSP_DESC_FAILUR pair the generic failure code "190000" with its text
     * "失败"; the specific error codes that follow also start with 19, the only exception being
     * ANALYSIS_FILE_ERROR.
     */
    public static final String RSP_CODE_FAILUR = "190000";
    public static final String RSP_DESC_FAILUR = "失败";
    /**
     * "191000" and "191001" sit just below 191005, where the numbered ability codes begin;
     * RESP_CODE_ERROR at "198888" lies outside every band used elsewhere in this class.
     */
    public static final String RSP_CODE_PARAM_ERROR = "191000";
    public static final String RESP_CODE_ERROR = "198888";
    /**
     * A lowercase text token rather than a number, so it fits none of the numeric bands and cannot
     * collide with them.
     */
    public static final String INDEX_EXCEPTION = "index_not_found_exception";
    public static final String RSP_CODE_SYSTEM_EXCEPTION = "191001";
    /* abilityEcom */
    public static final String RSP_CODE_ERROR_ABILITY_ECOM_CHECK_APPLY = "191005";

    /* abilityQueryInvoice */
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_DEAL_POST = "191007";
    /**
     * Codes in this block climb by one from 191007 but skip some values, for example 191018,
     * 191021 and 191030, which no field here uses.
     */
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE_APPLY = "191008";
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE = "191009";
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_QUERY = "191010";

    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_UPLOAD = "191011";
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_MAIL = "191012";
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_AUTO_CREATE = "191013";
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_CREATE = "191014";

    public static final String RESP_CODE_ERROR_ABILITY_FEED_BACK = "191015";
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CHECK = "191016";
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INFO_QUERY = "191017";
    public static final String RESP_CODE_ERROR_ABILITY_BILL_SIGN = "191019";
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_SPLIT = "191020";
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_UPLOAD = "191022";
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_CONFIRM = "191023";
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_SUBMIT = "191024";
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_IMPORT = "191025";


    //供应商获取税票服务---处理税票
    public static final String RESP_CODE_ERROR_ABILITY_DEAL_TAX_BILL = "191026";
    //供应商获取税票服务---获取税票
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL = "191027";
    //供应商获取税票服务---获取发票详情
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_INFO = "191028";
    //供应商获取税票服务---开票状态回传
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_RETURN = "191029";
    public static final String RESP_CODE_ERROR_ABILITY_GET_ECOM_INVOICE = "191031";
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_APPLY = "191032";
    //生成账单调用对账
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK = "191033";
    //批量定时对账
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK_TASK = "191034";
    //发票校验未通过
    public static final String RESP_CODE_ABILITY_CHECK_INVOICE_NOT_PASS = "191035";

    /* busiEcom */
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK_APPLY = "193001";

    /**
     * Busi codes run from 193001 to 193020 with no gap, though declaration order differs from
     * numeric order: 193019 is declared after 193020.
     */
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK = "193002";
    public static final String RESP_CODE_ERROR_BUSI_QUERY_INVOICE_POST = "193003";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_APPLY = "193004";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE = "193005";

    public static final String RESP_CODE_ERROR_BUSI_INVOICE_LIST_QUERY = "193006";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPLOAD = "193007";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CREATE = "193008";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPDATE = "193009";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_FEED_BACK = "193010";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_SIGN = "193011";
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CHECK_CONFIRM = "193012";

    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_SUBMIT = "193013";
    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_IMPORT = "193014";
    public static final String RESP_CODE_ERROR_BUSI_BILL_TAX_RETURN = "193015";
    public static final String RESP_CODE_ERROR_BUSI_GET_ECOM_INVOICE = "193016";

    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_INVOICE_APPLY = "193017";
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_SEND_APPLY = "193018";
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_SEND_WRITE = "193020";

    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CANCEL = "193019";
    /**
     * Starts a 1911xx band of ability codes that leaves many gaps, for example 191102, 191104 and
     * 191131.
     */
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_CREATE = "191101";

    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_INFO_QUERY = "191103";
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_REMAIND = "191105";

    public static final String RESP_CODE_ERROR_ABILITY_BILL_MAIL_OPER = "191109";
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_BASE_INFO = "191111";
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_DETAIL_QUERY = "191112";
    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_EDIT = "191114";

    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_ICON_EDIT = "191115";
    public static final String RESP_CODE_ERROR_ABILITY_QUERY_PAYMENT_DETAIL = "191118";
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_APPROVAL = "191124";
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CANCEL = "191125";

    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CONFIRM = "191126";
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_QRY = "191127";
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_DETAIL_QRY = "191128";
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_PAY_CONF_QRY = "191129";
    public static final String RESP_CODE_ERROR_ABILITY_PAY_CHANNEL_LIST_QRY = "191130";

    public static final String RESP_CODE_ERROR_ABILITY_CREDIT_DEDUCT = "191133";
    public static final String RESP_CODE_ERROR_ABILITY_WAIT_DONE_QUERY = "191134";
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_QUERY = "191135";

    //订单重传调度接口
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_RETRANS = "191136";
    /**
     * RESP_CODE_ERROR_ABILITY_ACCOUNT_OPER_USE (191137) and RESP_CODE_ERROR_BUSI_ACCOUNT_OPER_USE
     * (193102) share a name stem but lie in different bands, as do other ABILITY/BUSI pairs such
     * as the ACCOUNT_CREATE codes 191101 and 193101.
     */
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_OPER_USE = "191137";
    /**
     * Its name carries no ABILITY or BUSI part, yet its value 191138 lies in the 1911xx band with
     * the ability codes.
     */
    public static final String RESP_CODE_ERROR_SELECT_NULL = "191138";

    /**
     * Starts the 1931xx busi band; as with 193019, order is not numeric, because 193103 is
     * declared after 193104.
     */
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_CREATE = "193101";
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_OPER_USE = "193102";
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_REMIND = "193104";

    public static final String RESP_CODE_ERROR_BUSI_MAIL_DETAIL_QUERY = "193103";
    public static final String RESP_CODE_ERROR_BUSI_ORDER_APPROVAL = "193108";
    public static final String RESP_CODE_ERROR_BUSI_ORDER_CONFIRM = "193110";
    public static final String RESP_CODE_ERROR_BUSI_ORDER_DETAIL_QRY = "193111";

    public static final String RESP_CODE_ERROR_BUSI_CREDIT_DEDUCT = "193113";
    public static final String RESP_CODE_ERROR_BUSI_QRY_BILL_MAIL = "193114";
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_CREATE = "193120";
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_DELETE = "193121";

    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_EDIT = "193122";
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_SUBMIT = "193123";
    //编码重复
    public static final String RESP_CODE_ERROR_BUSI_CODE_DUPLICATE = "193124";
    //发票创建上传
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_POST = "193125";
    //业务层调用发票查询接口
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_QUERY = "193126";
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
     * From RESP_CODE_ERROR_BUSI_CODE_DUPLICATE down to here the values stay in 1931xx even where a
     * name says ABILITY or ERP; the one exception is ANALYSIS_FILE_ERROR, the five-digit "22052".
     */
    public static final String RESP_CODE_ERROR_BILLTYPE_UPDATE_ERROR = "193151";


    /* busi */
    public static final String RESP_CODE_ERROR_BUSI_PAY_CALL_BACK = "193201";
    /**
     * The 1932xx busi band runs from 193201 to 193209, with 193206 unused.
     */
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE_AND_PAY = "193202";
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE = "193203";
    public static final String RESP_CODE_ERROR_BUSI_PAY_EDIT = "193204";
    public static final String RESP_CODE_ERROR_BUSI_PAY_CONFIRM = "193205";

    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_CREATE = "193207";
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_BILL_PROCESS = "193208";
    public static final String RESP_CODE_ERROR_BUSI_SHOULD_PAY_CREATE = "193209";

    /* busiOrder */
    public static final String RESP_CODE_ERROR_BUSI_ORDER_FAIL = "193301";
    /**
     * The 1933xx band holds three consecutive codes, 193301 to 193303.
     */
    public static final String RESP_CODE_ERROR_BUSI_ORDER_STATUS_FLOW = "193302";
    public static final String RESP_CODE_ERROR_BUSI_UPDATE_UOC_ORDER = "193303";

    /* ability */
    public static final String RESP_CODE_ERROR_ABILITY_PAY_BILL = "191201";
    /**
     * The 1912xx ability band runs from 191201 to 191206 without gaps and is separate from the
     * 1910xx and 1911xx ability codes above.
     */
    public static final String RESP_CODE_ERROR_ABILITY_SHOULD_PAY_QRY = "191202";
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_CREATE = "191203";
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_MONTH_CREATE = "191204";
    public static final String RESP_CODE_ERROR_ABILITY_PAY_SERVICE_PROCESS = "191205";
    public static final String RESP_CODE_ERROR_ABILITY_PLATFORM_AUTO_CREATE = "191206";

    /* busi atom */
    public static final String RESP_CODE_ERROR_ATOM_PAY_SUCCESS_DEAL = "194201";
    /**
     * Atom codes use 1942xx here and 1943xx in the next block, which runs from 194301 to 194327
     * with no gaps.
     */
    public static final String RESP_CODE_ERROR_ATOM_PAY = "194202";
    public static final String RESP_CODE_ERROR_ATOM_PAY_CREATE = "194203";

    //获取可受理列表
    public static final String RESP_CODE_ERROR_ATOM_ACCEPT_LIST_QUERY = "194301";
    //生成账户信息
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_CREATE = "194302";
    //创建账号
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_NO_CREATE = "194303";
    //抵扣金额计算
    public static final String RESP_CODE_ERROR_ATOM_CREDIT_DEDUCT = "194304";
    //商户数据获取
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT = "194305";
    //支付渠道配置
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAY_CHANNEL = "194306";
    //编辑收款方
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAYEE_EDIT = "194307";
    //取消后操作
    public static final String RESP_CODE_ERROR_ATOM_ORDER_CANCEL = "194308";
    //订单状态更新以及流水记录
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_FLOW = "194309";
    //初始化业务状态
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_START = "194310";
    //应付计算
    public static final String RESP_CODE_ERROR_ATOM_SHOULD_PAY_CREATE = "194311";
    //库存处理
    public static final String RESP_CODE_ERROR_ATOM_STOCK_OPER = "194312";
    //订单结果更新
    public static final String RESP_CODE_ERROR_ATOM_UOC_ORDER_UPDATE = "194313";
    //查询参数
    public static final String RESP_CODE_ERROR_ATOM_CFC_PARAM_QRY = "194314";
    //对账
    public static final String RESP_CODE_ERROR_ATOM_BILL_CHECK_ECOM = "194315";
    //发票单据上传
    public static final String RESP_CODE_ERROR_ATOM_EXT_BILL_POST = "194316";
    //获取税票
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_TAX = "194317";
    //获取发票信息
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_INFO = "194318";
    //获取发票明细
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_DETAIL_INFO = "194319";
   //发票提交
    public static final String RESP_CODE_ERROR_ATOM_EXT_INVOICE_SUBMIT = "194320";
    //支付交易
    public static final String RESP_CODE_ERROR_ATOM_EXT_PAY_TRANS = "194321";
    //查询收票地址
    public static final String RESP_CODE_ERROR_ATOM_QUERY_INVOICE_ADDRESS = "194322";
    //插入订单、应付、支付关系基础信息
    public static final String RESP_CODE_ERROR_ATOM_ORDER_REL = "194323";
    //订单状态更新
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_EDIT = "194324";
    //订单回调
    public static final String RESP_CODE_ERROR_ATOM_PAY_CALL_BACK_ORDER = "194325";
    //查询订单的开票状态
    public static final String RESP_CODE_ERROR_ATOM_QRY_SERVICE_ORDER = "194326";
    /**
     * Last code in the class; no two fields shown here share a value, so each code maps back to
     * exactly one constant.
     */
    public static final String RESP_CODE_ERROR_ATOM_RESP_CODE_DUPLICATE = "194327";

}
