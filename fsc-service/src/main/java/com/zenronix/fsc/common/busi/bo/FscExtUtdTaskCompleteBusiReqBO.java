/*
 * Request to complete a document's current pending task, identified by that task's XML data and
 * the document ID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdTaskCompleteBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2806570588024878450L;
    //1-14.当前待办任务xml数据
    private String dataCodeOld;
    //单据id
    private Long fscOrderId;

}
