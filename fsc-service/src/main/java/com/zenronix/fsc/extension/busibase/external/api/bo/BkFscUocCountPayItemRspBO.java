/*
 * Response adding one pay-item count to the shared response base; Lombok generates accessors.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class BkFscUocCountPayItemRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7004468196361202171L;

    private Integer payCount;
}
