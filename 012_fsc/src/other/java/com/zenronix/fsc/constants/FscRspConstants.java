/*
 * Holds the response codes and descriptions shared as public static constants, with no methods or
 * state. A reply is marked as a success with "0000", the boxed true flag and the success
 * description, or as a failure with "190000" and the failure description. Specific errors use
 * six-digit codes that start with 19, and the third digit mostly follows the name: 1 for ABILITY,
 * 2 for COMB, 3 for BUSI and 4 for ATOM. A few codes sit outside their name's block, such as the
 * ABILITY code 193125 and the unprefixed 193307. The last four constants are one-character values
 * outside this scheme, used for replies from external systems.
 */
package com.zenronix.fsc.constants;

/**
 * 响应编码
 */
public class FscRspConstants {

    /**
     * Compared as a String, so callers must use equals rather than ==. Because every String here
     * is a compile-time constant, other classes that use it copy the literal in when they are
     * compiled, so changing a value means recompiling every class that uses it.
     */
    public static final String RSP_CODE_SUCCESS = "0000";
    /**
     * Boxed Boolean rather than a primitive, so it can be assigned directly to Boolean success
     * flags and unboxes to true where a boolean is needed. Unlike the String codes it is not a
     * compile-time constant, so callers do not copy its value in.
     */
    public static final Boolean SUCCESS = true;
    /**
     * Description that goes with the success code and flag above. Keep the three together when
     * building a success reply.
     */
    public static final String RSP_DESC_SUCCESS = "成功";
    /**
     * Generic failure code. At 190000 it is lower than every other six-digit code in this class,
     * so it never overlaps a step-specific error. Those codes start at 191000.
     */
    public static final String RSP_CODE_FAILUR = "190000";

    /**
     * Description that goes with the generic failure code.
     */
    public static final String RSP_DESC_FAILUR = "失败";
    /**
     * Parameter-error code 191000. It sits one below the 191001 system-exception code and below
     * the ABILITY codes that follow.
     */
    public static final String RSP_CODE_PARAM_ERROR = "191000";
    /**
     * At 198888 this lies outside the 191 to 194 blocks, so it cannot clash with any step-specific
     * code. It uses the RESP_ prefix, while the first group uses RSP_, so a search for one prefix
     * will not find the other.
     */
    public static final String RESP_CODE_ERROR = "198888";//通用异常编码
    /**
     * A lowercase text token rather than a numeric code. Any check against it is an exact,
     * case-sensitive string match, so a value with different case or extra text will not match.
     */
    public static final String INDEX_EXCEPTION="index_not_found_exception";


    //通用异常
    public static final String RSP_CODE_SYSTEM_EXCEPTION = "191001";

    //差错结果上传能力层异常
    public static final String RSP_CODE_ERROR_ABILITY_ECOM_CHECK_APPLY = "191005";
    //差错处理字段
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_DEAL_POST = "191007";
    //一般纳税人发票约申请上传能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE_APPLY = "191008";
    //发票开票邮寄操作能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INVOICE = "191009";
    //查询需要重新上传的发票信息
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_QUERY = "191010";
    //重新上传发票信息
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_UPLOAD = "191011";
    //发票邮寄回执接收能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_MAIL = "191012";
    //财务自动生成运营订单能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_AUTO_CREATE = "191013";
    //财务生成运营订单能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_FSC_ORDER_CREATE = "191014";
    //财务集团开票成功通知供应商能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_FEED_BACK = "191015";
    //订单查询审核能力层异常
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CHECK = "191016";
    //查询票据信息
    public static final String RESP_CODE_ERROR_ABILITY_BILL_INFO_QUERY = "191017";
    //超期自动签收能力层处理
    public static final String RESP_CODE_ERROR_ABILITY_BILL_SIGN = "191019";
    //订单自动拆分能力层处理
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_SPLIT = "191020";
    //系统生成校验单及服务费账单，上传ECOM预算单据能力层处理
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_UPLOAD = "191022";
    //供应商校验确认能力层错误响应编码
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_CONFIRM = "191023";
    //供应商回传校验结果能力层处理
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_SUBMIT = "191024";
    //供应商校验账单导入能力层处理
    public static final String RESP_CODE_ERROR_ABILITY_SUP_CHECK_IMPORT = "191025";
    //集团开票申请上传
    public static final String RESP_CODE_ERROR_ABILITY_DEAL_TAX_BILL = "191026";
    //获取申请状态
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL = "191027";
    //获取开票信息
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_INFO = "191028";
    //操作开票回退
    public static final String RESP_CODE_ERROR_ABILITY_GET_TAX_BILL_RETURN = "191029";
    //商城开票
    public static final String RESP_CODE_ERROR_ABILITY_GET_ECOM_INVOICE = "191031";
    //服务费一般纳税人发票申请上传
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_BILL_APPLY = "191032";
    //商城订单需上传税务数据
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK_APPLY = "193001";
    //商城订单差错处理
    public static final String RESP_CODE_ERROR_BUSI_ECOM_CHECK = "193002";
    //专票专用邮寄信息提交上传
    public static final String RESP_CODE_ERROR_BUSI_QUERY_INVOICE_POST = "193003";
    //一般纳税人开票申请书上传业务处理
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_APPLY= "193004";
    //集团开票
    public static final String RESP_CODE_ERROR_BUSI_INVOICE= "193005";
    //查找需要重新上传的发票信息
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_LIST_QUERY= "193006";
    //重新上传发票信息
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPLOAD= "193007";
    //财务自动生成运营订单
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CREATE= "193008";
    //财务处理运营返回集团开票成功消息
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_UPDATE= "193009";
    //财务集团开票成功通知供应商
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_FEED_BACK= "193010";
    //超期自动签收
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_SIGN= "193011";
    //发票校验确认
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_CHECK_CONFIRM= "193012";
    //供应商回传校验结果
    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_SUBMIT= "193013";
    //供应商自主校验导入账单
    public static final String RESP_CODE_ERROR_BUSI_SUP_CHECK_IMPORT= "193014";
    //集团开票回退业务服务
    public static final String RESP_CODE_ERROR_BUSI_BILL_TAX_RETURN= "193015";
    //发票信息回传
    public static final String RESP_CODE_ERROR_BUSI_GET_ECOM_INVOICE= "193016";
    //服务费发票申请上传
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_INVOICE_APPLY= "193017";

    //创建会员账户
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_CREATE = "191101";

    //查询会员信息
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_INFO_QUERY = "191103";

    //邮寄结算单据操作
    public static final String RESP_CODE_ERROR_ABILITY_BILL_MAIL_OPER = "191109";

    //获取收银台基本信息
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_BASE_INFO = "191111";

    //查询业务收银台明细
    public static final String RESP_CODE_ERROR_ABILITY_CASHIER_DETAIL_QUERY = "191112";

    //修改支付方式
    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_EDIT = "191114";

    //修改支付按钮图标
    public static final String RESP_CODE_ERROR_ABILITY_PAY_METHOD_ICON_EDIT = "191115";

    //查询采购侧下单明细
    public static final String RESP_CODE_ERROR_ABILITY_QUERY_PAYMENT_DETAIL = "191118";


    //订单审批
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_APPROVAL = "191124";

    //订单取消
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CANCEL = "191125";

    //订单确认
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_CONFIRM = "191126";

    //查询商家信息
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_QRY = "191127";

    //查询商家详情
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_CONF_DETAIL_QRY = "191128";

    //查询商家支付信息
    public static final String RESP_CODE_ERROR_ABILITY_MERCHANT_PAY_CONF_QRY = "191129";

    //查询支付方式
    public static final String RESP_CODE_ERROR_ABILITY_PAY_CHANNEL_LIST_QRY = "191130";

    //授信抵扣
    public static final String RESP_CODE_ERROR_ABILITY_CREDIT_DEDUCT="191133";

    //代办数量统计查询
    public static final String RESP_CODE_ERROR_ABILITY_WAIT_DONE_QUERY="191134";

    //服务费报表导出
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_QUERY="191135";

    //订单数据重新分发
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_RETRANS = "191136";

    //CRM账户创建及管理(USE)
    public static final String RESP_CODE_ERROR_ABILITY_ACCOUNT_OPER_USE = "191137";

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


    //创建账户
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_CREATE = "193101";

    //账户操作流水产生业务处理
    public static final String RESP_CODE_ERROR_BUSI_ACCOUNT_OPER_USE = "193102";

    //邮寄明细查询
    public static final String RESP_CODE_ERROR_BUSI_MAIL_DETAIL_QUERY = "193103";

    //订单审批
    public static final String RESP_CODE_ERROR_BUSI_ORDER_APPROVAL = "193108";

    //订单确认
    public static final String RESP_CODE_ERROR_BUSI_ORDER_CONFIRM = "193110";

    //查询采购侧下单明细
    public static final String RESP_CODE_ERROR_BUSI_ORDER_DETAIL_QRY = "193111";

    //授信抵扣
    public static final String RESP_CODE_ERROR_BUSI_CREDIT_DEDUCT = "193113";

    //结算单邮寄返回业务
    public static final String RESP_CODE_ERROR_BUSI_QRY_BILL_MAIL = "193114";

    /****************************商家支付服务起始**************************************/
    //商家新增
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_CREATE = "193120";

    //商家删除
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_DELETE = "193121";

    //商家编辑
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_EDIT = "193122";

    //商家提交
    public static final String RESP_CODE_ERROR_BUSI_MERCHANT_SUBMIT = "193123";


    /**
     * This one has no comment. Its value 193124 belongs to the merchant block, and 193125 and
     * 193126 are declared much further down. Values in this class are not kept in numeric order
     * (for example 194314 is declared after 194315), so search the whole class for a value before
     * adding a new code.
     */
    public static final String RESP_CODE_ERROR_BUSI_CODE_DUPLICATE = "193124";

    //商家支付账单操作更新
    public static final String RESP_CODE_ERROR_BUSI_PAY_SERVICE_BILL_OPE_UPDATE = "193127";

    /****************************商家支付服务目标**************************************/


    //从银行中查询收款账户
    public static final String RESP_CODE_ERROR_ABILITY_PAY_BILL = "191201";

    //应付查询
    public static final String RESP_CODE_ERROR_ABILITY_SHOULD_PAY_QRY = "191202";

    //新增手工创建
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_CREATE = "191203";

    //生成月度费用服务费单
    public static final String RESP_CODE_ERROR_ABILITY_SERVICE_FEE_MONTH_CREATE = "191204";

    //查询待处理服务费账单
    public static final String RESP_CODE_ERROR_ABILITY_PAY_SERVICE_PROCESS = "191205";

    //平台生成结算单并付款
    public static final String RESP_CODE_ERROR_ABILITY_PLATFORM_AUTO_CREATE = "191206";

    //商家注册UTD
    public static final String RESP_CODE_ERROR_ABILITY_EXT_UTD_CREATE_FAIL = "191207";


    /**
     * Unlike the other ATOM codes, which run from 194301, these three use the 1942 block. They
     * share the xx2xx pattern with the 191201 and 193201 blocks declared nearby.
     */
    public static final String RESP_CODE_ERROR_ATOM_PAY_SUCCESS_DEAL = "194201";

    /**
     * Second code of the ATOM 1942 block, value 194202.
     */
    public static final String RESP_CODE_ERROR_ATOM_PAY = "194202";

    /**
     * Third code of the ATOM 1942 block. The next free value in the block would be 194204.
     */
    public static final String RESP_CODE_ERROR_ATOM_PAY_CREATE = "194203";

    //商家服务费账单回调
    public static final String RESP_CODE_ERROR_BUSI_PAY_CALL_BACK = "193201";

    //生成服务费结算单并付款
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE_AND_PAY = "193202";

    //生成服务费账单
    public static final String RESP_CODE_ERROR_BUSI_PAY_CREATE = "193203";

    //账单操作
    public static final String RESP_CODE_ERROR_BUSI_PAY_EDIT = "193204";

    //账单处理
    public static final String RESP_CODE_ERROR_BUSI_PAY_CONFIRM = "193205";

    //商家服务费案例开始
    //月度费用服务费单生成
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_FEE_CREATE = "193207";

    //查询服务费账单并处理
    public static final String RESP_CODE_ERROR_BUSI_SERVICE_BILL_PROCESS = "193208";

    //应付关联运营结算单发起结算
    public static final String RESP_CODE_ERROR_BUSI_SHOULD_PAY_CREATE = "193209";

    //商家服务费案例结束

    //服务单接受列表查询
    public static final String RESP_CODE_ERROR_ATOM_ACCEPT_LIST_QUERY = "194301";

    //创建微账户
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_CREATE = "194302";

    //无账户创建
    public static final String RESP_CODE_ERROR_ATOM_ACCOUNT_NO_CREATE = "194303";
    //预调整金额
    public static final String RESP_CODE_ERROR_ATOM_CREDIT_DEDUCT = "194304";
    //商家查询
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT = "194305";
    //商家支付方式查询转换
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAY_CHANNEL = "194306";
    //商家收款账户信息编辑
    public static final String RESP_CODE_ERROR_ATOM_MERCHANT_PAYEE_EDIT = "194307";
    //订单取消处理
    public static final String RESP_CODE_ERROR_ATOM_ORDER_CANCEL = "194308";
    //订单状态流转适配
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_FLOW = "194309";
    //订单状态开始执行
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_START = "194310";
    //按单结算单生成
    public static final String RESP_CODE_ERROR_ATOM_SHOULD_PAY_CREATE = "194311";
    //商品信息更新
    public static final String RESP_CODE_ERROR_ATOM_STOCK_OPER = "194312";
    //供应链订单更新
    public static final String RESP_CODE_ERROR_ATOM_UOC_ORDER_UPDATE = "194313";

    /**
     * 订单执行
     */
    //订单状态异常
    public static final String RESP_CODE_ERROR_BUSI_ORDER_FAIL = "193301";
    //订单状态流转异常
    public static final String RESP_CODE_ERROR_BUSI_ORDER_STATUS_FLOW = "193302";
    //调用供应链接口更新订单异常
    public static final String RESP_CODE_ERROR_BUSI_UPDATE_UOC_ORDER = "193303";
    //付款单下游系统异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_SYS_FAIL = "193304";
    //商家注册UTD异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_UTD_CREATE_FAIL = "193305";
    //商家注册UTD短信异常
    public static final String RESP_CODE_ERROR_BUSI_EXT_UTD_SMS_FAIL = "193306";
    //预存款账户创建异常
    public static final String RESP_CODE_ERROR_PRE_DEPOSIT_CREATE_FAIL = "193307";
    //结算单校验商城
    public static final String RESP_CODE_ERROR_ATOM_BILL_CHECK_ECOM = "194315";
    //配置参数查询
    public static final String RESP_CODE_ERROR_ATOM_CFC_PARAM_QRY = "194314";
    //商城税务数据接口处理
    public static final String RESP_CODE_ERROR_ATOM_EXT_BILL_POST = "194316";
    //商城原始发票信息查询获取
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_TAX = "194317";
    //商城获取发票信息
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_INFO = "194318";
    //获取发票明细
    public static final String RESP_CODE_ERROR_ATOM_EXT_GET_INVOICE_DETAIL_INFO = "194319";
    //商城开票提交审批
    public static final String RESP_CODE_ERROR_ATOM_EXT_INVOICE_SUBMIT = "194320";
    //调用付款单接口处理
    public static final String RESP_CODE_ERROR_ATOM_EXT_PAY_TRANS = "194321";
    //查询邮寄地址接口处理，上传发票信息
    public static final String RESP_CODE_ERROR_ATOM_QUERY_INVOICE_ADDRESS = "194322";
    //运营订单下单关联关系查询
    public static final String RESP_CODE_ERROR_ATOM_ORDER_REL = "194323";
    //API订单状态更新
    public static final String RESP_CODE_ERROR_ATOM_ORDER_STATUS_EDIT = "194324";
    //结算单付款返回处理订单
    public static final String RESP_CODE_ERROR_ATOM_PAY_CALL_BACK_ORDER = "194325";
    //获取服务单账单互相关联
    public static final String RESP_CODE_ERROR_ATOM_QRY_SERVICE_ORDER = "194326";
    //支付响应编码重复处理
    public static final String RESP_CODE_ERROR_ATOM_RESP_CODE_DUPLICATE = "194327";



    //校验业务主任务
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK = "191033";
    //校验业务任务
    public static final String RESP_CODE_ERROR_ABILITY_ECOM_CHECK_TASK = "191034";
    //上传发票信息调用系统服务
    public static final String RESP_CODE_ERROR_ABILITY_INVOICE_POST = "193125";
    //发票信息查询调用系统服务
    public static final String RESP_CODE_ERROR_BUSI_INVOICE_QUERY = "193126";

    //账单不通过
    public static final String RESP_CODE_ABILITY_CHECK_INVOICE_NOT_PASS = "191035";

    /**
     * One-character result values for an external system, outside the 19xxxxx scheme. A reply of
     * "1" must be compared with this constant, not with RSP_CODE_SUCCESS "0000".
     */
    public static final String RSP_CODE_EXT_ERP_SUCCESS = "1";
    /**
     * Failure counterpart of the "1" value above.
     */
    public static final String RSP_CODE_EXT_ERP_FAIL = "2";
    /**
     * Letter codes for a second external reply format, again compared as exact, case-sensitive
     * strings.
     */
    public static final String RSP_CODE_EXT_WS_SUCCESS = "S";
    /**
     * Failure counterpart of "S". A lowercase "e" would match neither value.
     */
    public static final String RSP_CODE_EXT_WS_FAIL = "E";



}
