/*
 * Supplies the title list for a project container view, picking the source by the view's followd
 * flag and by type. If followd is true, the user's followed tags are fetched and filtered to one
 * tag category chosen by type. Otherwise type 2 uses a fixed list of local strings, and every
 * other type asks mProjectRepository for a form category list under a string key. Every successful
 * path ends in rootView.getCategoresScucess, and each network call is registered through
 * addSubscription. Only the followed branch shows error messages, and mProjectRepository must be
 * injected before getCategores runs.
 */
package com.evratix.thinksnsplus.modules.project.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

@FragmentScoped
class ProjectContainerPresenter @Inject constructor(rootContainerView: ProjectMainContract.View) : AppBasePresenter<ProjectMainContract.View>(rootContainerView), ProjectMainContract.Presenter {

    /**
     * Field-injected after construction. It is only read in the not-followed branch, for types
     * other than 2.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    /**
     * The type picks either the tag category id (followed) or the list source (not followed). The
     * mapping differs between the two branches, so the same type can yield unrelated lists.
     */
    override fun getCategores(type: Int) {
        // Read on each call, so the branch can change between calls if the view's flag changes.
        if (rootView.followd) {
            addSubscription(userInfoRepository.mineFollowTags
                    .subscribe(object : BaseSubscribeForV2<List<InvestmentBiasBean>>() {
                        override fun onSuccess(tags: List<InvestmentBiasBean>?) {
                            // An empty followed-tag list is delivered as an empty title list
                            // without filtering.
                            if (tags!!.isEmpty()) {
                                rootView.getCategoresScucess(ArrayList<String>())
                            } else {
                                val titles = ArrayList<String>()
                                val size = tags.size
                                // each type only keeps the followed tags of its own tag category
                                when (type) {
                                    // Example: tags with categories [5, 4, 5] and type 1 give the
                                    // two category 5 names in their original order. A type outside
                                    // 1 to 4 matches no branch, so titles stays empty.
                                    1 -> {
                                        for (i in 0 until size) {
                                            if (tags[i].tag_category_id == 5) {
                                                titles.add(tags[i].name!!)
                                            }
                                        }

                                    }
                                    2 -> {
                                        for (i in 0 until size) {
                                            if (tags[i].tag_category_id == 4) {
                                                titles.add(tags[i].name!!)
                                            }
                                        }

                                    }
                                    3 -> {
                                        for (i in 0 until size) {
                                            if (tags[i].tag_category_id == 6) {
                                                titles.add(tags[i].name!!)
                                            }
                                        }
                                    }
                                    4 -> {
                                        for (i in 0 until size) {
                                            if (tags[i].tag_category_id == 7) {
                                                titles.add(tags[i].name!!)
                                            }
                                        }
                                    }
                                }
                                // Called even when no tag matched, so the view can receive an
                                // empty list here.
                                rootView.getCategoresScucess(titles)
                            }
                        }

                        // The base handling runs first, then the server message is shown as a
                        // snackbar.
                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            rootView.showSnackErrorMessage(message)
                        }

                        // A thrown error is also shown by its message after the base handling.
                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                            rootView.showSnackErrorMessage(throwable!!.message)
                        }
                    }))
        } else {
            // Not followed: the list comes from local resources or from the repository, keyed by
            // type.
            val titles = ArrayList<String>()
            when (type) {
                // Built synchronously from string resources with no network call. The six titles
                // are delivered in the order they are added.
                2 -> {
                    titles.add(mContext.getString(R.string.project_erji_type_bulk_reduction_mini))
                    titles.add(mContext.getString(R.string.project_erji_type_dingzeng))
                    titles.add(mContext.getString(R.string.project_erji_type_ma))
                    titles.add(mContext.getString(R.string.project_erji_type_pledge))
                    titles.add(mContext.getString(R.string.project_erji_type_convertible_bonds))
                    titles.add(mContext.getString(R.string.project_erji_type_shell))
                    rootView.getCategoresScucess(titles)
                }
                3 -> {
                    // Type 3 requests the category list stored under the "zj_properties" key.
                    addSubscription(mProjectRepository.getFormCatesList("zj_properties")
                            .subscribe(object : BaseSubscribeForV2<ArrayList<String>>() {
                                override fun onSuccess(datas: ArrayList<String>) {
                                    rootView.getCategoresScucess(datas)
                                }

                                // Failures only reach the base handler, and the view gets no
                                // callback from this subscriber. The same holds for the two lists
                                // below.
                                override fun onFailure(message: String?, code: Int) {
                                    super.onFailure(message, code)
                                }

                                override fun onException(throwable: Throwable?) {
                                    super.onException(throwable)
                                }

                            }))
                }
                4 -> {
                    // Type 4 requests the "resource_type" list.
                    addSubscription(mProjectRepository.getFormCatesList("resource_type")
                            .subscribe(object : BaseSubscribeForV2<ArrayList<String>>() {
                                override fun onSuccess(datas: ArrayList<String>) {
                                    rootView.getCategoresScucess(datas)
                                }

                                override fun onFailure(message: String?, code: Int) {
                                    super.onFailure(message, code)
                                }

                                override fun onException(throwable: Throwable?) {
                                    super.onException(throwable)
                                }

                            }))
                }
                else -> {
                    // Type 1 and every type not handled above, such as 0 or 5, fall through to the
                    // "project_stage" list.
                    addSubscription(mProjectRepository.getFormCatesList("project_stage")
                            .subscribe(object : BaseSubscribeForV2<ArrayList<String>>() {
                                override fun onSuccess(datas: ArrayList<String>) {
                                    rootView.getCategoresScucess(datas)
                                }

                                override fun onFailure(message: String?, code: Int) {
                                    super.onFailure(message, code)
                                }

                                override fun onException(throwable: Throwable?) {
                                    super.onException(throwable)
                                }

                            }))
                }
            }

        }
    }
}
