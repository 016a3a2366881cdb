package com.zenronix.fsc.settle.supplier;

import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.util.List;

/**
 * Express waybill operations; every call takes a JdexpressTokenVO with the caller's credentials.
 */
public interface BusiJdExpressService {

    /**
     * 查询运单轨迹
     *
     * @param id 运单号
     * @param jdexpressToken 凭证
     * @return
     */
    public List<TraceDTO> receiveTrace(String id, JdexpressTokenVO jdexpressToken);

    /**
     * 校验该支线能否运输
     *
     * @param originCode 发货仓cityId
     * @param destinationCode 目的地cityId
     * @param token 凭证
     * @return
     */
    public String rangeCheck(String originCode, String destinationCode, JdexpressTokenVO token);

    /**
     * 发送运单申请
     *
     * @param quantity 申请数量
     * @param token 凭证
     * @return
     */
    public List<String> applyBillCode(int quantity, JdexpressTokenVO token);

    /**
     * 发送运单申请
     *
     * @param totalBillCode 运单号
     * @param senderCode 发货人地区码
     * @param senderName 发货人姓名
     * @param senderAddress 发货地址
     * @param receiverAreaCode 接收人地址码
     * @param reciverAddress 收货地址
     * @param cargoType 物品名称
     * @param parcelNumber 发货件数
     * @param senderPhone 发货人电话
     * @param token 凭证
     */
    public void sendBill(String totalBillCode, String senderCode,  String senderName, String senderAddress, String receiverAreaCode,
            String reciverAddress, String cargoType, String parcelNumber, String senderPhone, JdexpressTokenVO token);

    /**
     * The ESB endpoint is held by the implementation and can be changed at runtime through
     * setEsbUrl, so calls made after a change use the new address.
     */
    String getEsbUrl();

    /**
     * Changing the endpoint affects every later call on this shared instance.
     */
    void setEsbUrl(String esbUrl);
}
