/*
 * Response holding the full category list, a list of selected string ids and the tenant id and
 * name, with Lombok-generated accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscSkuCategoryBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantSkuCategoryListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -284968135169644874L;

    private List<FscSkuCategoryBO> allSkuCategory;

    private List<String> selectedBottommostId;

    private Long sysTenantId;

    private String sysTenantName;

}
