/*
 * Paged filter for notification lists. Lombok @Data supplies the accessors, and callSuper=true
 * makes equals and hashCode also compare the inherited FscPageReqBo state.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQryNotificationListReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private String source;

    /**
     * Kept beside the single source string. Nothing here links the two, so either one, both or
     * neither may be set.
     */
    private List<String> sources;

    private String statusFilter;

    private Long operUnitNo;

    private String purchaseSaleType;

    private Long supplierNo;
}
