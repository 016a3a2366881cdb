/*
 * Response extending the shared base response with a sync flag and a receive id.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscDealReceiveInfoByNcBusiServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -920060806543251013L;

    /**
     * Lombok names the accessors isSync() and setSync(), dropping the is prefix; it defaults to
     * false.
     */
    private boolean isSync;
    /**
     * NC凭证id
     */
    private Long receiveId;
}
