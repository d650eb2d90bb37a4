package com.evratix.thinksnsplus.data.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * @Describe绑定的投资偏好容器
 */
@Parcelize
data class InvestmentBiasbContainerBean(
        var id: Int = 0,
        var weight: Int = 0,
        var name: String? = null,

        var tags: MutableList<InvestmentBiasBean> = mutableListOf()
) : Parcelable
