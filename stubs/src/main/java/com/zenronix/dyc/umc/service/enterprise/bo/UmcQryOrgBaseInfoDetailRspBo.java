/*
 * Stand-in for UmcQryOrgBaseInfoDetailRspBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryOrgBaseInfoDetailRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enterpriseType;

    private String orgClass;

    private String ownerId;

    private String respCode;
}
