/*
 * Spring component that receives the injected inspection-details page query service and hands it
 * out through a getter, so callers can reach that bean without injecting it themselves.
 */
package com.zenronix.fsc.external.facde;

import com.zenronix.fsc.external.api.uoc.FscUocInspectionDetailsListPageQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UocServiceHolder {

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    public FscUocInspectionDetailsListPageQueryService getFscUocInspectionDetailsListPageQueryService() {
        return fscUocInspectionDetailsListPageQueryService;
    }
}
