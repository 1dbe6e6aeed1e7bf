package com.drarator.sub.client.newdata;

import com.drarator.sub.client.data.DataServiceImpl;

/**
 * New data points (categories NEW_DATA and NEW_OFFLINE), delivered as the data service delivers.
 */
public class NewDataServiceImpl extends DataServiceImpl implements INewDataService {
}
