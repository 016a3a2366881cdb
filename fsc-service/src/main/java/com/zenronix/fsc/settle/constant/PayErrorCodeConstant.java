package com.zenronix.fsc.settle.constant;

/**
 * 支付错误码常量
 */
public class PayErrorCodeConstant extends FscRspConstants{
	/**
	 * Dao层通用错误
	 */
	public static final String RSP_CODE_DAO_ERROR = "18000";
	/**
	 * Atom层通用错误
	 */
	public static final String RSP_CODE_ATOM_SERVICE_ERROR = "18000";
	/**
	 * Busi层通用错误
	 */
	public static final String RSP_CODE_BUSI_SERVICE_ERROR = "18000";
	/**
	 * 服务层通用错误
	 */
	public static final String RSP_CODE_INTFCE_SERVICE_ERROR = "18000";
	/**
	 * 调用服务错误
	 */
	public static final String RSP_CODE_CALL_THIRD_SERVICE = "18000";
	/**
	 * 查询返回数据为空
	 */
	public static final String RSP_CODE_DATA_NULL = "18000";
	/**
	 * bo为空参数错误
	 */
	public static final String RSP_CODE_PARA_NOT_NULL = "0001";
	/**
	 * 调用三方服务返回数据为空
	 */
	public static final String RSP_CODE_THREE_DATA_NULL = "18000";
}
