package com.zalbefen.app.ui.ibl.activity

import android.util.Log
import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.databinding.ActivityParticularJoinTeamBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.roundToNearestInteger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ParticularJoinTeamActivity : BaseActivity(), View.OnClickListener {
    /**
     * Must be assigned before captainNotVotedCaptainVisibility runs. Reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityParticularJoinTeamBinding
    /**
     * Starts empty. captainNotVotedCaptainVisibility reads it in list order, so its order alone
     * decides which slot each player gets. A visible slot with no matching entry keeps whatever
     * text and image it showed before.
     */
    private var otherPlayers: ArrayList<Player> = ArrayList()

    // Shows one slot per team member: the user always sits in slot 3 and the other
    // players fill the remaining slots in a fixed order that ends with slot 1.
    fun captainNotVotedCaptainVisibility(playerSize: Int) {
        Log.e("datashow", "captainNotVoted")
        // playerSize counts the user as well, so size N shows slots 1 to N and needs N - 1 entries
        // in otherPlayers to fill them. Any size outside 4 to 10 reaches the empty else branch,
        // which leaves every layout's visibility and content exactly as it was.
        when (playerSize) {
            4 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.GONE
                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text ="You"

                // The image is only requested when profile_img differs from the no_value string
                // resource. Otherwise the ImageView is left untouched and keeps any earlier image.
                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    // Disabling both the disk and memory cache makes Glide download the image
                    // again on every call. Glide.with(this) ties the request to this activity's
                    // lifecycle, and CircleCrop trims the bitmap to a circle before it is shown.
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
            // With four slots, the others fill slots 1, 2 and 4 in that order. There is no captain
            // handling here, and the loop stops once three players are placed.
            var playerCount = 1
                // The user's slot 3 is never written by this loop, so no player from otherPlayers
                // can replace "You".
                for (player in otherPlayers) {
                    when (playerCount) {
                        1 -> {
                            binding.player1Captain.text = getFullName(player.first_name)
                            binding.player1Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage1)
                            }
                        }
                        2 ->{
                            binding.player2Captain.text = getFullName(player.first_name)
                            binding.player2Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage2)
                            }
                        }
                        3 ->{
                            binding.player4Captain.text = getFullName(player.first_name)
                            binding.player4Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage4)
                            }
                        }
                    }
                    playerCount++
                    if (playerCount>3) {
                        break
                    }
                }
            }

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
                binding.player3Captain.text = "You"
                var playerCount=1
                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }


                for (player in otherPlayers) {
                    // A captain always goes to slot 1 and does not advance playerCount. That means
                    // any number of captains can be placed without using up the non-captain slots.
                    if (player.is_captain==1){

                        binding.player1Iq.text =RounderIQ(player.userpoint)
                        // Unlike the other slots, the captain's name is shown as is, without going
                        // through getFullName.
                        binding.player1Captain.text = player.first_name
                        if (player.profile_img != getString(R.string.no_value)) {
                            Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .transform(CircleCrop()).into(binding.playerImage1)
                        }
                    } else{

                        // Non-captains fill slots 2, 4 and 5, and then slot 1. Slot 1 is shared by
                        // the captain and the fourth non-captain, so whichever of them comes later
                        // in otherPlayers is what slot 1 shows.
                        when (playerCount) {
                            1 -> {
                                binding.player2Captain.text = getFullName(player.first_name)
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 ->{
                                binding.player4Captain.text = getFullName(player.first_name)
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 ->{
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 ->{
                                binding.player1Captain.text = getFullName(player.first_name)
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }
                        }
                        playerCount++
                    }

                    // Only non-captains move playerCount, so the loop stops after four
                    // non-captains and ignores any that follow. Captains listed after that point
                    // are never shown.
                    if (playerCount>4) {
                        break
                    }
                }
            }

            // With six slots, the others fill 2, 4, 5, 6 and then 1. Entries after the fifth are
            // not read.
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
                binding.player3Captain.text = "You"


                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                var playerCount=1
                // Every entry advances playerCount whether or not it is a captain, so is_captain
                // has no effect on placement for this size.
                for (player in otherPlayers) {

                        when (playerCount) {
                            1 -> {
                                binding.player2Captain.text = getFullName(player.first_name)
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 ->{
                                binding.player4Captain.text = getFullName(player.first_name)
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 ->{
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 ->{
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 ->{
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        playerCount++

                    if (playerCount>5) {
                        break
                    }
                }
            }

            // From seven slots upward, the others fill 2, 4, 5, and so on up to the highest slot,
            // and then slot 1.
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
                binding.player3Captain.text ="You"


                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
                var playerCount=1
                // There is no break for this size. Entries past the last slot match no branch and
                // are skipped, while the loop still walks the whole list.
                for (player in otherPlayers) {
                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        playerCount++
                }
            }

            // Eight slots: the others fill 2, 4, 5, 6, 7, 8 and then 1. A ninth or later entry is
            // skipped.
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
                binding.player3Captain.text = "You"

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
                var playerCount=1
                for (player in otherPlayers) {

                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player8Iq.text =RounderIQ(player.userpoint)
                                binding.player8Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage8)
                                }

                            }
                            7 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        playerCount++

                }
            }

            // Nine slots: the others fill 2, 4, 5, 6, 7, 8, 9 and then 1. A ninth or later entry
            // is skipped.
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
                binding.player3Captain.text = "You"

                var playerCount=1

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                for (player in otherPlayers) {
                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player8Iq.text =RounderIQ(player.userpoint)
                                binding.player8Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage8)
                                }

                            }
                            7 -> {
                                binding.player9Iq.text =RounderIQ(player.userpoint)
                                binding.player9Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage9)
                                }

                            }
                            8 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        playerCount++

                }
            }

            // Ten slots: the others fill 2, 4, 5, 6, 7, 8, 9, 10 and then 1. Entries after the
            // ninth are skipped.
            10 -> {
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
                binding.player3Captain.text = "You"

                var playerCount=1

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load("https://profile-images.example/" + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                for (player in otherPlayers) {
                    when (playerCount) {
                        1 ->{
                        binding.player2Iq.text =RounderIQ(player.userpoint)
                        binding.player2Captain.text = getFullName(player.first_name)
                        if (player.profile_img != getString(R.string.no_value)) {
                            Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .transform(CircleCrop()).into(binding.playerImage2)
                        }
                    }
                        2 ->{
                            binding.player4Iq.text =RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage4)
                            }
                    }
                        3 ->{
                            binding.player5Iq.text =RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage5)
                            }

                        }
                        4 ->{
                            binding.player6Iq.text =RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage6)
                            }

                        }
                        5 ->{
                            binding.player7Iq.text =RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage7)
                            }

                        }
                        6 ->{
                            binding.player8Iq.text =RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage8)
                            }

                        }
                        7 ->{
                            binding.player9Iq.text =RounderIQ(player.userpoint)
                            binding.player9Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage9)
                            }

                        }
                        8 ->{
                            binding.player10Iq.text =RounderIQ(player.userpoint)
                            binding.player10Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage10)
                            }

                        }
                        9 ->{
                            binding.player1Iq.text =RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load("https://profile-images.example/" + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage1)
                            }

                        }

                    }

                    playerCount++
                }
            }


            else ->{

            }
        }

    }

    /**
     * Builds the IQ label by putting "IQ " in front of the text form of userpoint after
     * roundToNearestInteger.
     */
    fun RounderIQ(iq: Double):String {
        val iqgiven  ="IQ "+iq.roundToNearestInteger().toString()
        return iqgiven
    }

    /**
     * Adds a trailing space to a non-empty name, so "Ann" becomes "Ann ". A null or empty name
     * becomes "", so the slot shows blank text rather than "null".
     */
    private fun getFullName(firstName: String?): String {
        return if (firstName.isNullOrEmpty()) "" else "$firstName "
    }

    /**
     * Orders players for display: captains other than the user come first, and the user goes
     * either to the top or into the third position. Example with non-captain user U, captain C and
     * non-captains A, B, D (in that order): [C] is padded to [C, A, B], U goes in at index 2 to
     * give [C, A, U, B], then D is appended, giving [C, A, U, B, D]. An empty input gives an empty
     * list.
     */
    fun filterAndArrangePlayers(players: List<Player>, prefRepository: PrefRepository): List<Player> {
        // All three selections below compare user_id against this one value, so it must use the
        // same id scheme as Player.user_id.
        val userId = prefRepository.userId.toInt()

        // Step 1: Separate captains excluding the user's player if they are a captain
        val captains = players.filter { it.is_captain == 1 && it.user_id != userId }

        // Step 2: Extract the user's player if it exists
        val userPlayer = players.find { it.user_id == userId }

        // Step 3: Get the remaining players excluding all captains and the user's player
        val otherNonCaptainPlayers = players.filter { it.is_captain != 1 && it.user_id != userId }.toMutableList()

        // Step 4: Arrange players
        val arrangedPlayers = mutableListOf<Player>()
        // Captains other than the user keep their input order and always come before every
        // non-captain.
        arrangedPlayers.addAll(captains)
        // If no entry has the user's id, the user is left out and the result is just captains
        // followed by non-captains.
        if (userPlayer != null) {
            // A captain user goes to index 0, ahead of every other captain, and no padding is
            // done.
            if (userPlayer.is_captain == 1) {
                // Add the user's player to the top
                arrangedPlayers.add(0, userPlayer) // Add as the first element
            } else {
                // Fill up to three players, as far as there are any, before placing the user's player
                while (arrangedPlayers.size < 3 && otherNonCaptainPlayers.isNotEmpty()) {
                    // Padding only takes non-captains from the front of the list, so their input
                    // order decides who sits ahead of the user. Whatever is removed here is not
                    // added again in the final addAll.
                    arrangedPlayers.add(otherNonCaptainPlayers.removeFirstOrNull() ?: break)
                }
                // Index 2 makes the user third whenever at least two players come before it. With
                // fewer, the user goes last, e.g. [A] becomes [A, U]. With three or more other
                // captains, no padding happens and the user lands among them, e.g. [C1, C2, U,
                // C3].
                arrangedPlayers.add(minOf(2, arrangedPlayers.size), userPlayer) // Add the user's player as the third element when possible
            }
        }
        // Add remaining non-captain players to the arranged list
        arrangedPlayers.addAll(otherNonCaptainPlayers)
        // A player whose is_captain is any value other than 1 counts as a non-captain. Only the
        // first entry carrying the user's id is kept. Any further entries with that id are dropped
        // by both filters.
        return arrangedPlayers
    }

}
