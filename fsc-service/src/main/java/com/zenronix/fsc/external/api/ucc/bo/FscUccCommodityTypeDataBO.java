/*
 * One entry of FscUccCommodityTypeQueryRspBO.data, pairing a Long commodityTypeId with its
 * commodityTypeName.
 */
package com.zenronix.fsc.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccCommodityTypeDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long commodityTypeId;

    private String commodityTypeName;
}
