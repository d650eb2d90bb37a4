/*
 * Open list bean that adds an optional parentName for subclasses to fill in.
 */
package com.evratix.thinksnsplus.data.beans

import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

@Parcelize
open  class  BaseChannelData (
                             var parentName:String? =null
): BaseListBean()
