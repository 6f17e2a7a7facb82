package com.app.ublleverbazar.model;

/**
 * List item of GetCLPCampaignList. It has the same keys as CLPCampaignUpdate, which holds them.
 */
public class CLPCampaign extends CLPCampaignUpdate {
}
