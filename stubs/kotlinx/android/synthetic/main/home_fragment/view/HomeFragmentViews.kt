// Stand-in for the views that the removed kotlin-android-extensions plugin generated for home_fragment.
package kotlinx.android.synthetic.main.home_fragment.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import xyz.dravanix.instadownloader.R

val View.recentPostRecyclerView: RecyclerView get() = findViewById(R.id.recentPostRecyclerView)
val View.linkDownloadButton: AppCompatButton get() = findViewById(R.id.linkDownloadButton)
val View.linkPasteButton: AppCompatButton get() = findViewById(R.id.linkPasteButton)
val View.inputResetButton: ImageView get() = findViewById(R.id.inputResetButton)
val View.linkInputEditText: TextInputEditText get() = findViewById(R.id.linkInputEditText)
val View.multiTutorialButton: ConstraintLayout get() = findViewById(R.id.multiTutorialButton)
val View.openInstagramButton: CardView get() = findViewById(R.id.openInstagramButton)
val View.deleteAllButton: ImageView get() = findViewById(R.id.deleteAllButton)
