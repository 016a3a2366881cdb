/*
 * Response for a merchant's SKU category choices, returning category objects, the ids of the
 * selected bottom-level categories and tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscSkuCategoryBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantSkuCategoryListQueryAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -284968135169644874L;

    @DocField(value = "未选择的数据集")
    private List<FscSkuCategoryBO> allSkuCategory;

    /**
     * Selected ids are held as strings, while the tenant id in this class is a Long.
     */
    @DocField(value = "选择的数据集")
    private List<String> selectedBottommostId;

    private Long sysTenantId;

    private String sysTenantName;
}
