/*
 * Stand-in for UmcQryEnterpriseInfoDetailRspBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryEnterpriseInfoDetailRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<UmcEnterpriseContactBo> enterpriseContactBoList;
}
