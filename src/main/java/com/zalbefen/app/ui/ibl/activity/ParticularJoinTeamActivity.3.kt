package com.zalbefen.app.ui.ibl.activity

import android.util.Log
import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.databinding.ActivityParticularJoinTeamBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Screen that lays out one team's player slots and lets the user pick a captain by tapping another
 * player's slot.
 */
class ParticularJoinTeamActivity : BaseActivity(), View.OnClickListener {
    /**
     * lateinit, so captainNotVoted must not run before binding is assigned, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityParticularJoinTeamBinding
    /**
     * The team's players other than the current user, read in order to fill the slots. It starts
     * empty; if still empty, only visibility and the user's own slot change.
     */
    private var otherPlayers = ArrayList<Player>()




    // Shows as many player slots as the team has; slot 3 is always the current user,
    // the other players fill the remaining slots and open the captain vote on click.
    fun captainNotVoted(playerSize: Int) {
        // Logged at error level under the tag "datashow" on every call, including playerSize
        // values no branch handles.
        Log.e("datashow", "captainNotVoted")


        // playerSize must be 4 to 10. Any other value matches no branch and leaves visibility,
        // names, images and listeners as they were. Each branch expects otherPlayers to hold
        // playerSize - 1 entries, since the user is slot 3. Entries past the last handled num are
        // skipped, and visible slots no entry reaches are not reset here.
        when (playerSize) {

            4 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE

                // GONE rather than INVISIBLE, so unused slots take no space and the visible ones
                // close up.
                binding.player5Layout.visibility=View.GONE
                binding.player6Layout.visibility=View.GONE
                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                // Slot 3 only gets the label; its Iq text is not set anywhere in this method.
                binding.player3Captain.text = "You"

                // The avatar is loaded only when profile_img differs from the no_value string.
                // Otherwise playerImage3 keeps whatever image it already shows.
                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    // Memory and disk caching are both turned off, so each call fetches the avatar
                    // again. A picture replaced under the same file name therefore shows at once.
                    // CircleCrop draws it as a circle.
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }




                var num = 1
                // Four slots fill in straight order, unlike the larger sizes: the first other
                // player goes to slot 1, the second to slot 2, the third to slot 4.
                for (player in otherPlayers) {
                    if (num == 1) {
                        binding.player1Captain.text = getFullName(player.first_name)
                        binding.player1Iq.text = RounderIQ(player.userpoint)

                        // When profile_img equals no_value, nothing is loaded and the slot keeps
                        // its previous image, which may be from an earlier call.
                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }

                        // setOnClickListener replaces any listener the layout already had. The
                        // lambda keeps this iteration's player, so a tap opens the vote for the
                        // player shown in that slot.
                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player2Captain.text = getFullName(player.first_name)
                        binding.player2Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }

                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player4Captain.text = getFullName(player.first_name)
                        binding.player4Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    // num starts at 1 and rises once per handled player, which picks the slot for
                    // the next one.
                    num += 1
                }
            }


            // Five slots: the captain takes slot 1, the others fill 2, 4, 5. For otherPlayers A, C
            // (captain), B, D this gives C in 1, A in 2, B in 4, D in 5. Without a captain, A, B,
            // C, D go to 2, 4, 5, 1.
            5 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE

                binding.player6Layout.visibility=View.GONE
                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }

                // Here num counts only non-captain players, because the captain branch continues
                // before the increment.
                var num = 1



                for (player in otherPlayers) {

                    // In the five-slot layout, a player with is_captain equal to 1 always goes to
                    // slot 1, wherever it sits in otherPlayers. The continue skips the num
                    // increment, so the captain uses up no position and the next non-captain still
                    // lands in slot 2.
                    if (player.is_captain==1) {
                        binding.player1Iq.text = RounderIQ(player.userpoint)
                        // The captain's name is shown as first_name directly, without getFullName,
                        // unlike every other slot.
                        binding.player1Captain.text = player.first_name

                        if(player.profile_img!=getString(R.string.no_value)) {
                                    Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }

                        // No click listener is set for the captain here, so this branch gives slot
                        // 1 no vote popup when a captain is present.
                        continue
                    }


                    if (num == 1) {
                        binding.player2Captain.text = getFullName(player.first_name)
                        binding.player2Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }


                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player4Captain.text = getFullName(player.first_name)
                        binding.player4Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player5Captain.text = getFullName(player.first_name)
                        binding.player5Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage5)
                        }


                        binding.player5Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 4) {
                        // Reached only when four non-captain players pass through. With four other
                        // players, that means none of them is captain, and the fourth one takes
                        // slot 1.
                        binding.player1Captain.text = getFullName(player.first_name)
                        binding.player1Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }


                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    num += 1
                }
            }


            // From six slots up, the first other player goes to slot 2 and the second to slot 4.
            // The rest fill slot 5 upward, and the last expected one wraps to slot 1. With six
            // slots, otherPlayers A, B, C, D, E go to slots 2, 4, 5, 6, 1.
            6 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE

                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }


                var num = 1
                for (player in otherPlayers) {
                    if (num == 1) {
                        binding.player2Iq.text = RounderIQ(player.userpoint)
                        binding.player2Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }


                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player4Iq.text = RounderIQ(player.userpoint)
                        binding.player4Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player5Iq.text = RounderIQ(player.userpoint)
                        binding.player5Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage5)
                        }




                        binding.player5Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 4) {
                        binding.player6Iq.text = RounderIQ(player.userpoint)
                        binding.player6Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage6)
                        }



                        binding.player6Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    else if (num == 5) {
                        binding.player1Iq.text = RounderIQ(player.userpoint)
                        binding.player1Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load("https://avatars.example/"+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }



                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }

                    num += 1
                }
            }


            // Seven slots: six others go to 2, 4, 5, 6, 7, then 1.
            7 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE

                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }



                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }

                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)
                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }

                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }



                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // The sixth other player wraps to slot 1.
                        6 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)
                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    num += 1
                }

            }


            // Eight slots: seven others go to 2, 4, 5, 6, 7, 8, then 1.
            8 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE

                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }




                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }


                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }

                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // The seventh other player wraps to slot 1.
                        7 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }

                    }
                    num += 1
                }
            }


            // Nine slots: eight others go to 2, 4, 5, 6, 7, 8, 9, then 1.
            9 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE
                binding.player9Layout.visibility=View.VISIBLE

                // Only slot 10 is hidden in this size.
                binding.player10Layout.visibility=View.GONE
                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }



                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)

                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }


                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }


                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        7 -> {
                            binding.player9Captain.text = getFullName(player.first_name)


                            binding.player9Iq.text = RounderIQ(player.userpoint)

                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }


                            binding.player9Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // The eighth other player wraps to slot 1.
                        8 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }


                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    num += 1
                }

            }

            // Ten slots: every layout is shown, and nine others go to 2, 4 to 10, then 1.
            10 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE
                binding.player9Layout.visibility=View.VISIBLE
                binding.player10Layout.visibility=View.VISIBLE


                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load("https://avatars.example/"+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }

                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }



                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }


                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        7 -> {
                            binding.player9Iq.text = RounderIQ(player.userpoint)
                            binding.player9Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }


                            binding.player9Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }

                        }
                        8 -> {
                            binding.player10Iq.text = RounderIQ(player.userpoint)
                            binding.player10Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage10)
                            }


                            binding.player10Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // The ninth other player wraps to slot 1.
                        9 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load("https://avatars.example/"+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    // Extra entries beyond nine raise num past every branch, so they are ignored.
                    num += 1
                }
            }
        }
    }

}
