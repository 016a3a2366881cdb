/*
 * Stand-in for UmcGetOutIdInfoByInnerIdRspBo of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.user.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcGetOutIdInfoByInnerIdRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcUserInfoExtBo> umcUserInfoExtBoList;
}
