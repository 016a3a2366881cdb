package com.zenronix.fsc.settle.constant;

/**
 * 商品错误码常量
 */
public class CommodityErrorCodeConstant extends FscRspConstants {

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
     * bo为空参数错误
     */
    public static final String RSP_CODE_PARA_NOT_NULL = "RSP_CODE_PARA_NOT_NULL";
    /**
     * 启业通返回参数错误
     */
    public static final String RSP_CODE_QYT_DATA_NULL = "RSP_CODE_QYT_DATA_NULL";
    /**
     * 调用三方服务返回数据为空
     */
    public static final String RSP_CODE_THREE_DATA_NULL = "20003";
    /**
     * SKU不存在
     */
    public static final String RSP_CODE_SKU_NOT_EXIST = "RSP_CODE_SKU_NOT_EXIST";
}
