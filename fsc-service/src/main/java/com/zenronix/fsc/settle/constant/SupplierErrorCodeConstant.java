package com.zenronix.fsc.settle.constant;

/**
 * 供应商错误码常量
 */
public class SupplierErrorCodeConstant extends FscRspConstants {
	/**
	 * Dao层通用错误
	 */
	public static final String RSP_CODE_DAO_ERROR = "RSP_CODE_DAO_ERROR";
	/**
	 * Atom层通用错误
	 */
	public static final String RSP_CODE_ATOM_SERVICE_ERROR = "RSP_CODE_ATOM_SERVICE_ERROR";
	/**
	 * Busi层通用错误
	 */
	public static final String RSP_CODE_BUSI_SERVICE_ERROR = "RSP_CODE_BUSI_SERVICE_ERROR";
	/**
	 * 服务层通用错误
	 */
	public static final String RSP_CODE_INTFCE_SERVICE_ERROR = "RSP_CODE_INTFCE_SERVICE_ERROR";
	/**
	 * 调用服务错误
	 */
	public static final String RSP_CODE_CALL_THIRD_SERVICE = "RSP_CODE_CALL_THIRD_SERVICE";
	/**
	 * bo为空参数错误
	 */
	public static final String RSP_CODE_PARA_NOT_NULL = "RSP_CODE_PARA_NOT_NULL";
	/**
	 * sku不存在
	 */
	public static final String RSP_CODE_SKU_NOT_EXIST = "RSP_CODE_SKU_NOT_EXIST";
	/**
	 * 调用三方服务返回数据为空
	 */
	public static final String RSP_CODE_THREE_DATA_NULL = "RSP_CODE_THREE_DATA_NULL";
	/**
	 * sku商品个数大于1个
	 */
	public static final String RSP_CODE_SKU_NUM_MORE = "RSP_CODE_SKU_NUM_MORE";
	/**
	 * supplierId和SupplierName必须有一个
	 */
	public static final String RSP_CODE_SUPPLIER_ID_RIGHT = "RSP_CODE_SUPPLIER_ID_RIGHT";
}
