/*
 * Response carrying one category group per supplier; because callSuper is true, equals and
 * hashCode also include the fields of FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.util.List;

import java.io.Serializable;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccUmcSupSignContractCategoryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscUccUmcSupSignContractCategoryBO> supSignCategoryBos;
}
