/*
 * Paged response whose rows are statistical order-list records; it adds no fields beyond the
 * inherited page data and the serial version.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscEsSyncFscForOrderStatisticalListBO;
import lombok.Data;

@Data
public class FscEsQryStatisticalListPageBusiRspBO extends FscRspPageBaseBO<FscEsSyncFscForOrderStatisticalListBO> {

    private static final long serialVersionUID = -2514243994729549904L;
}
