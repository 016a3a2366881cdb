/*
 * Stand-in for UmcQryProjectInfoListReqBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.projectInfo.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryProjectInfoListReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> projectIdList;
}
