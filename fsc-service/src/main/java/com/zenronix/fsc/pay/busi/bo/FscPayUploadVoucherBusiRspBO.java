/*
 * Carries the result of uploading a payment voucher: the voucher's address, the order it belongs
 * to, and one or more order ids in the result. Lombok supplies the accessors, and equality that
 * also compares the base response fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayUploadVoucherBusiRspBO extends FscRspBaseBO {
    @Override
    public String toString() {
        return "FscPayUploadVoucherBusiRspBO(url=" + getUrl() +
                ", fscOrderId=" + getFscOrderId() +
                ", resultFscOrderIds=" + getResultFscOrderIds() +
                ")";
    }

    private static final long serialVersionUID = -8298700817635460334L;
    //"凭证的地址"
    private String url;
    //"凭证的单据ID"
    private Long fscOrderId;

    /**结果当中，单据ID的list，这里可能有一个，也可能有多个**/
    List<Long> resultFscOrderIds;
}
