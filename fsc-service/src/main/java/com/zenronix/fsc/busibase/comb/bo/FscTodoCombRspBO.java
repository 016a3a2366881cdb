/*
 * Reply to the next-station query, adding the station id and two user-id lists to the fields of
 * FscRspBaseBO; Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.busibase.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class FscTodoCombRspBO extends FscRspBaseBO {

    private String nextStationId;//工作流下一岗位id

    private List<Long> entrustUserIds;//被委托人员集合

    private List<Long> commissionedUserIds;//委托人员集合
}
