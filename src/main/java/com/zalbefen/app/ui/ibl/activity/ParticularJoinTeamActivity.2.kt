package com.zalbefen.app.ui.ibl.activity

import android.util.Log
import android.view.View
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.databinding.ActivityParticularJoinTeamBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Screen that lays out a team's players in up to ten fixed slots. The entry flagged as captain
 * goes in slot 1. In slots 1 and 3, the current user's name is replaced by "You".
 */
class ParticularJoinTeamActivity : BaseActivity(), View.OnClickListener {


    /**
     * Assigned outside captainVotedFun, which only reads it. Calling captainVotedFun before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityParticularJoinTeamBinding
    /**
     * An entry's position in this list decides its slot, so the order must be kept as given. Only
     * the first playerSize entries are shown, and the captain is looked for only at index 0 and
     * index 2. The list starts empty, and captainVotedFun never changes it.
     */
    private var ArrangesArray: ArrayList<Player> = ArrayList()

    /**
     * Shows the slots for the given team size and fills them with the arranged players.
     */
    fun captainVotedFun(playerSize: Int) {
        Log.e("datashow", "captainVotedFun")
        // Only sizes 4 to 10 have a branch. Any other value, including 0 or a negative one,
        // changes no view and ignores the list. Every branch sets the visibility of all ten slot
        // layouts, so a later call with a smaller size hides the slots an earlier, larger one
        // showed.
        when (playerSize) {
            4 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE


                // Slots past playerSize use GONE rather than INVISIBLE, so they take up no space
                // in the layout.
                binding.player5Layout.visibility = View.GONE
                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                // Local to this branch and reset on every call. It is set only when index 0 took
                // slot 1 and read only at index 2, so that slot 1 ends up holding a single
                // captain.
                var check = 0;
                // Entries at an index past playerSize - 1 match no branch and are skipped. When
                // the list is shorter than playerSize, the unfilled slots stay visible with
                // whatever text and image they held before, or their layout defaults.
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            // Slot 1 goes to the captain only when the captain sits at index 0 or
                            // 2; a captain at any other index is placed like any other player.
                            // Example with four players [A captain, B, C, D]: A in slot 1, B in
                            // slot 2, C in slot 3, D in slot 4. With [A, B, C captain, D]: C in
                            // slot 1, B in slot 2, A in slot 3, D in slot 4.
                            if (model.is_captain == 1) {

                                // The current user sees "You" here rather than their own name.
                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                // Visibility is set both ways on every call, so an IQ hidden for
                                // the current user in an earlier call is shown again once another
                                // player holds slot 1.
                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                // When profile_img equals the no_value string resource, no request
                                // is made and the image view keeps whatever it already shows.
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    // Both the disk and memory caches are bypassed, so every call
                                    // fetches each avatar from the network again and nothing is
                                    // kept for later calls. Glide.with(this) ties the request to
                                    // this activity's lifecycle, and CircleCrop makes the image
                                    // circular before it is set.
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                // Marks slot 1 as taken, so index 2 goes to slot 3 even if it is
                                // also flagged as captain.
                                check = 1
                            } else {
                                // Slot 3 shows the name and IQ in one text, separated by a line
                                // break: the name, a newline, then the formatted userpoint. For
                                // the current user only "You" is shown, with no IQ line.
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            // Slot 2 always holds index 1, with no captain check and no "You"
                            // substitution. The current user at this index is shown by name, with
                            // the IQ.
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            // Index 2 takes slot 1 only if index 0 did not. If both are flagged as
                            // captain, index 2 goes to slot 3. If neither is, index 2 also goes to
                            // slot 3 and replaces the text index 0 wrote there.
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                // Reached when index 0 already took slot 1, or when index 2 is not
                                // flagged as captain.
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    // When index 0 also loaded into playerImage3, this request
                                    // targets the same view and Glide replaces the earlier one, so
                                    // slot 3 shows this entry's image. If this entry has no image,
                                    // slot 3 keeps index 0's.
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            // With four players, index 3 fills slot 4. From five players on, index
                            // 3 moves to slot 5 and slot 4 takes index 4.
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }
                    }
                }
            }


            // Five players: placement is as for four, except that index 3 goes to slot 5 and index
            // 4 to slot 4. Example [A captain, B, C, D, E]: slots 1 to 5 show A, B, C, E, D.
            5 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE

                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                // Plays the same role as in the four-player branch; each size branch keeps its own
                // flag.
                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                // Keeps a second captain flag at index 2 from overwriting slot 1.
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            // A captain at index 2 reaches slot 1 only while the flag is still 0.
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            // Index 3 lands in slot 5, not slot 4. This holds for every size from
                            // 5 to 10.
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            // Index 4 fills slot 4, the other half of the swap with index 3.
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }
                    }
                }
            }

            // Six players: slots 1 to 5 are filled as for five, and index 5 fills slot 6. Example
            // [A, B, C captain, D, E, F]: slots 1 to 6 show C, B, A, E, D, F.
            6 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE

                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            // From index 5 onward, index n fills slot n + 1, with no captain or
                            // "You" handling.
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }
                    }
                }
            }

            // Seven players: index 6 is added in slot 7, and slots 8 to 10 are hidden.
            7 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE

                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            // Index 6 fills slot 7; the current user is shown by name here too.
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }
                    }
                }
            }

            // Eight players: index 7 fills slot 8, and only slots 9 and 10 are hidden.
            8 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE

                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        7 -> {
                            // Index 7 fills slot 8.
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }
                    }
                }
            }

            // Nine players: index 8 fills slot 9, and only slot 10 is hidden.
            9 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        7 -> {
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }

                        8 -> {
                            // Index 8 fills slot 9.
                            binding.player9Captain.text = getFullName(model.first_name)
                            binding.player9Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }
                        }
                    }
                }
            }

            // Ten players: all ten slots are shown. This is the largest size handled, so no branch
            // ever shows an entry past index 9.
            10 -> {
                Log.e("datashowArranged", "data")

                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE
                binding.player10Layout.visibility = View.VISIBLE

                var check = 0;
                // Same placement as the nine-player branch, plus index 9 in slot 10.
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {
                                Log.e("datashowArranged", " data = $model")

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load("https://profile-images.example/" + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        7 -> {
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }

                        8 -> {
                            binding.player9Captain.text = getFullName(model.first_name)
                            binding.player9Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }
                        }
                        9 -> {
                            // Index 9 fills slot 10, the last slot.
                            binding.player10Captain.text = getFullName(model.first_name)
                            binding.player10Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load("https://profile-images.example/" + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage10)
                            }
                        }
                    }
                }
            }
        }


    }

}
