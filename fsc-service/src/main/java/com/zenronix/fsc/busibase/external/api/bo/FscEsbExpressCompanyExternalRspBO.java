/*
 * Response carrying a list of FscEsbExpressCompanyItemBO entries; Lombok's equals compares that
 * list in order, together with the inherited fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbExpressCompanyExternalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscEsbExpressCompanyItemBO> items;

}
