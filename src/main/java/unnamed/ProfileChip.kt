package unnamed

import com.google.android.material.chip.Chip

/** The chip a chipped text field shows for each entry (a name, a social profile): material's Chip. */
typealias ProfileChip = Chip
